/*
 * Passes its own class and the tested document to the superclass, then records firstValidDay as
 * the only parameter after that call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningFirstValidDayMessage extends SingleDocumentMessage {
	public SignatureSigningFirstValidDayMessage(IDocument testedDocument, String firstValidDay) {
		super(SignatureSigningFirstValidDayMessage.class, testedDocument);
		addParam(firstValidDay);
	}
}
