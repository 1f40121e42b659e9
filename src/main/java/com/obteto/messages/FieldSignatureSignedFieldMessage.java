/*
 * Creates a signed-field message that holds only its own class and the document. This constructor
 * adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldSignatureSignedFieldValidator positive message.
 */
@ValidatorAnnotation
public class FieldSignatureSignedFieldMessage extends SingleDocumentMessage {

	public FieldSignatureSignedFieldMessage(IDocument document) {
		super(FieldSignatureSignedFieldMessage.class, document);
	}
}
