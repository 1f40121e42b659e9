package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldSignedValidator positive message.
 * Details: field, that is signed
 */
@ValidatorAnnotation
public class FieldSignedMessage extends SingleDocumentMessage {

	/**
	 * The signed field's name is added as this message's only parameter.
	 */
	public FieldSignedMessage(final IDocument document, final String field) {
		super(FieldSignedMessage.class, document);
		addParam(field);
	}
}
