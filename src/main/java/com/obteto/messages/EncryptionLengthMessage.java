/*
 * Reports on one document, passing only its own class and that document to SingleDocumentMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class EncryptionLengthMessage extends SingleDocumentMessage {

	public EncryptionLengthMessage(IDocument document) {
		super(EncryptionLengthMessage.class, document);
	}

}
