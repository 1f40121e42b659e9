/*
 * Gives the superclass its class and the tested document, then stores the name argument as the
 * only parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class NamedDestinationNameNotFoundMessage extends SingleDocumentMessage {
	public NamedDestinationNameNotFoundMessage(IDocument testedDocument, String name) {
		super(NamedDestinationNameNotFoundMessage.class, testedDocument);
		addParam(name);
	}
}
