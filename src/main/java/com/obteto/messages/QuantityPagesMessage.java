/*
 * Hands its class and the tested document to the superclass, with no parameters added afterwards.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityPagesMessage extends SingleDocumentMessage {

	public QuantityPagesMessage(IDocument testedDocument) {
		super(QuantityPagesMessage.class, testedDocument);
	}
	
}
