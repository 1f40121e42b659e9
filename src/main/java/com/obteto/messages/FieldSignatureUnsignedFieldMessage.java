/*
 * Counterpart of the signed-field message for unsigned fields. It holds just its own class and the
 * document, and this constructor adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldSignatureUnsignedFieldValidator positive message.
 */
@ValidatorAnnotation
public class FieldSignatureUnsignedFieldMessage extends SingleDocumentMessage {

	public FieldSignatureUnsignedFieldMessage(IDocument document) {
		super(FieldSignatureUnsignedFieldMessage.class, document);
	}
}
