/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotMultiSelectMessage extends SingleDocumentMessage {

	public FieldNotMultiSelectMessage(IDocument document, String name) {
		super(FieldNotMultiSelectMessage.class, document);
		addParam(name);
	}

}
