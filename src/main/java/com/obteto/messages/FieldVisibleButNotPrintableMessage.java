/*
 * Creates a message for a field that is visible but not printable. It ties the message to the
 * document and adds the field name as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldVisibleButNotPrintableValidator positive message.
 * Details: field name
 */
@ValidatorAnnotation
public class FieldVisibleButNotPrintableMessage extends SingleDocumentMessage {

	public FieldVisibleButNotPrintableMessage(final IDocument document,
			final String field) {
		super(FieldVisibleButNotPrintableMessage.class, document);
		addParam(field);
	}
}
