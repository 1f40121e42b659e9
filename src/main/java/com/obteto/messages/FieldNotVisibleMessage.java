package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldNotVisibleValidator positive message.
 * Details: field, which must be not visible
 */
@ValidatorAnnotation
public class FieldNotVisibleMessage extends SingleDocumentMessage {

	/**
	 * The field that must not be visible is this message's only parameter.
	 */
	public FieldNotVisibleMessage(final IDocument document, final String field) {
		super(FieldNotVisibleMessage.class, document);
		addParam(field);
	}
}
