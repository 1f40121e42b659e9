/*
 * Hands its class and the tested document to the superclass, then records positiveMatch as the
 * message's single parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureAvailableMessage extends SingleDocumentMessage {
	public SignatureAvailableMessage(IDocument testedDocument, String positiveMatch) {
		super(SignatureAvailableMessage.class, testedDocument);
		addParam(positiveMatch);
	}
}
