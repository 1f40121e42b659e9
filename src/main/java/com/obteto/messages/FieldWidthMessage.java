package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldWidthValidator Positive message
 */
@ValidatorAnnotation
public class FieldWidthMessage extends SingleDocumentMessage {

	/**
	 * The field name is added unchanged as the single parameter.
	 */
	public FieldWidthMessage(IDocument document, String name) {
		super(FieldWidthMessage.class, document);
		addParam(name);
	}
}
