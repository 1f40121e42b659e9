/*
 * Gives the superclass its class literal and tested document, then stores positiveMatch as its one
 * parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyEndingWithMessage extends SingleDocumentMessage {

	public PropertyEndingWithMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyEndingWithMessage.class, testedDocument);
		addParam(positiveMatch);
	}
	
}
