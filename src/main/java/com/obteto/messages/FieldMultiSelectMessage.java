/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldMultiSelectMessage extends SingleDocumentMessage {

	public FieldMultiSelectMessage(IDocument document, String name) {
		super(FieldMultiSelectMessage.class, document);
		addParam(name);
	}

}
