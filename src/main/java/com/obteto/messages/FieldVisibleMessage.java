/*
 * Creates a visible-field message from the document and the field name. The field name is added
 * unchanged as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldVisibleValidator positive message.
 * Details: field name
 */
@ValidatorAnnotation
public class FieldVisibleMessage extends SingleDocumentMessage {

	public FieldVisibleMessage(final IDocument document, final String field) {
		super(FieldVisibleMessage.class, document);
		addParam(field);
	}
}
