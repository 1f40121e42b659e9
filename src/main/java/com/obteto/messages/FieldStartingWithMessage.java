package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldStartingWith positive message.
 * Details: expected start of a field name
 */
@UseDiffBrackets
@ValidatorAnnotation
public class FieldStartingWithMessage extends SingleDocumentMessage {

	/**
	 * The expected start of the field name is the only parameter added here.
	 */
	public FieldStartingWithMessage(final IDocument document, final String field) {
		super(FieldStartingWithMessage.class, document);
		addParam(field);
	}
}
