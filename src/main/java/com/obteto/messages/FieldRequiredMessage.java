package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldRequiredValidator positive message.
 * Details: field that must be required
 */
@ValidatorAnnotation
public class FieldRequiredMessage extends SingleDocumentMessage {

	/**
	 * The required field's name is the single parameter this message carries.
	 */
	public FieldRequiredMessage(final IDocument document, final String field) {
		super(FieldRequiredMessage.class, document);
		addParam(field);
	}
}
