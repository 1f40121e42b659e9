/*
 * Creates a parameterless message by passing only its own class and the tested document upward.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityActionsMessage extends SingleDocumentMessage {
	
	public QuantityActionsMessage(IDocument testedDocument) {
		super(QuantityActionsMessage.class, testedDocument);
	}
	
}
