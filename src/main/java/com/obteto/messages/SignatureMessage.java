/*
 * Creates a message from its own class and the document alone, adding no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureMessage extends SingleDocumentMessage {
	
	public SignatureMessage(IDocument document) {
		super(SignatureMessage.class, document);
	}
}
