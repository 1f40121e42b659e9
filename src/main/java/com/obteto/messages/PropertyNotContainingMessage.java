/*
 * Hands its own class and the tested document upward, then records negativeMatch as the one
 * parameter after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyNotContainingMessage extends SingleDocumentMessage {

	public PropertyNotContainingMessage(IDocument testedDocument, String negativeMatch) {
		super(PropertyNotContainingMessage.class, testedDocument);
		addParam(negativeMatch);
	}
	
}
