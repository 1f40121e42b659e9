/*
 * Forwards its own class and the tested document upward, then adds expectedSigningDate as the sole
 * parameter after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningDateMessage extends SingleDocumentMessage {
	public SignatureSigningDateMessage(IDocument testedDocument, String expectedSigningDate){
		super(SignatureSigningDateMessage.class, testedDocument);
		addParam(expectedSigningDate);
	}
	
}
