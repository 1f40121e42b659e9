/*
 * Creates a parameterless message holding only its class literal and the tested document.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityLayersMessage extends SingleDocumentMessage {
	
	public QuantityLayersMessage(IDocument testedDocument) {
		super(QuantityLayersMessage.class, testedDocument);
	}
}
