/*
 * Reports on one document and adds the given name as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldMultiLineMessage extends SingleDocumentMessage {

	public FieldMultiLineMessage(IDocument document, String name) {
		super(FieldMultiLineMessage.class, document);
		addParam(name);
	}

}
