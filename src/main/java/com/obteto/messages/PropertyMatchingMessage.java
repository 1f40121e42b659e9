/*
 * Sends its class and the tested document to the superclass and then adds positiveMatch as the
 * sole parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyMatchingMessage extends SingleDocumentMessage {

	public PropertyMatchingMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyMatchingMessage.class, testedDocument);
		addParam(positiveMatch);
	}
	
}
