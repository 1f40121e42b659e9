/*
 * Hands its class and the tested document to the superclass, then adds two parameters in order,
 * fieldName first and fieldValue second, after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningFieldAvailableMessage extends SingleDocumentMessage {
	public SignatureSigningFieldAvailableMessage(IDocument testedDocument, String fieldName, String fieldValue) {
		super(SignatureSigningFieldAvailableMessage.class, testedDocument);
		addParam(fieldName);
		addParam(fieldValue);
	}
}
