/*
 * Passes its class and the tested document to the superclass, then adds the negativeMatches string
 * as the single parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyNotAvailableMessage extends SingleDocumentMessage {
	
	public PropertyNotAvailableMessage(IDocument testedDocument, String negativeMatches) {
		super(PropertyNotAvailableMessage.class, testedDocument);
		addParam(negativeMatches);
	}
}
