/*
 * Forwards its own class and the tested document to the superclass, then appends positiveMatch as
 * the only stored parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PropertyMatchingRegexMessage extends SingleDocumentMessage {

	public PropertyMatchingRegexMessage(IDocument testedDocument, String positiveMatch) {
		super(PropertyMatchingRegexMessage.class, testedDocument);
		addParam(positiveMatch);
	}
	
}
