/*
 * Gives the superclass its class literal and the tested document, then stores lastValidDay as the
 * sole parameter after that call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningLastValidDayMessage extends SingleDocumentMessage {
	public SignatureSigningLastValidDayMessage(IDocument testedDocument, String lastValidDay) {
		super(SignatureSigningLastValidDayMessage.class, testedDocument);
		addParam(lastValidDay);
	}
}
