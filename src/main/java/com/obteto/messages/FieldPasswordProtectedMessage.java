/*
 * Creates a document-bound message for a password-protected field. It passes its own class and the
 * document to the superclass, then adds the field name as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldPasswordProtectedValidator positive message.
 * Details: field that is protected
 */
@ValidatorAnnotation
public class FieldPasswordProtectedMessage extends SingleDocumentMessage {

	public FieldPasswordProtectedMessage(final IDocument document,
			final String field) {
		super(FieldPasswordProtectedMessage.class, document);
		addParam(field);
	}
}
