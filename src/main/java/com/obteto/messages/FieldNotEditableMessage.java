/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotEditableMessage extends SingleDocumentMessage {

	public FieldNotEditableMessage(IDocument document, String name) {
		super(FieldNotEditableMessage.class, document);
		addParam(name);
	}

}
