/*
 * Passes its class and the tested document to the superclass, then stores the signingDate string
 * as the single parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningDateAvailableMessage extends SingleDocumentMessage {
	public SignatureSigningDateAvailableMessage(IDocument testedDocument, String signingDate) {
		super(SignatureSigningDateAvailableMessage.class, testedDocument);
		addParam(signingDate);
	}
}
