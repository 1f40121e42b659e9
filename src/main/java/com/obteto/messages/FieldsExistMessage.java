/*
 * Creates a fields-exist message that holds just its own class and the document, with no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldsExistValidator positive message.
 */
@ValidatorAnnotation
public class FieldsExistMessage extends SingleDocumentMessage {

	public FieldsExistMessage(final IDocument document) {
		super(FieldsExistMessage.class, document);
	}
}
