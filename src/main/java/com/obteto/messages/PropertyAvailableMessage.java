/*
 * Passes its class and the tested document to the superclass, then records positiveMatch as the
 * only parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyAvailableMessage extends SingleDocumentMessage {
	
	public PropertyAvailableMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyAvailableMessage.class, testedDocument);
		addParam(positiveMatch);
	}
}
