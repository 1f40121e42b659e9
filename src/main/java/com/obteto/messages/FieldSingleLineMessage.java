package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldSingleLineValidator positive message.
 * Details: field, which must be a one-line text field 
 */
@ValidatorAnnotation
public class FieldSingleLineMessage extends SingleDocumentMessage {

	/**
	 * The field that must be a one-line text field is the only parameter.
	 */
	public FieldSingleLineMessage(final IDocument document, final String field) {
		super(FieldSingleLineMessage.class, document);
		addParam(field);
	}
}
