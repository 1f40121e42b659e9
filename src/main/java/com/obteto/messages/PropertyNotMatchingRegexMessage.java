/*
 * Gives the superclass its class literal and the tested document, then appends negativeMatch as
 * the message's only parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyNotMatchingRegexMessage extends SingleDocumentMessage {

	public PropertyNotMatchingRegexMessage(IDocument testedDocument, String negativeMatch) {
		super(PropertyNotMatchingRegexMessage.class, testedDocument);
		addParam(negativeMatch);
	}
	
}
