package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldWidthValidator Positive message
 */
@ValidatorAnnotation
public class FieldWidthMessage extends SingleDocumentMessage {

	/**
	 * The given path string is added unchanged as the single parameter.
	 */
	public FieldWidthMessage(IDocument document, String path) {
		super(FieldWidthMessage.class, document);
		addParam(path);
	}
}
