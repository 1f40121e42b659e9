/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotRequiredMessage extends SingleDocumentMessage {

	public FieldNotRequiredMessage(IDocument document, String name) {
		super(FieldNotRequiredMessage.class, document);
		addParam(name);
	}

}
