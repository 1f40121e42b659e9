/*
 * Hands its own class and the tested document upward, then appends positiveMatch as the single
 * message parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyContainingMessage extends SingleDocumentMessage {

	public PropertyContainingMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyContainingMessage.class, testedDocument);
		addParam(positiveMatch);
	}
	
}
