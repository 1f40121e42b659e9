/*
 * Sends its own class and the tested document to the superclass, then stores positiveMatch as the
 * single parameter after that call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyStartingWithMessage extends SingleDocumentMessage {

	public PropertyStartingWithMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyStartingWithMessage.class, testedDocument);
		addParam(positiveMatch);
	}
	
}
