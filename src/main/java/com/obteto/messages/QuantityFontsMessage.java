/*
 * Gives the superclass only its class and the tested document; nothing is added through addParam.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityFontsMessage extends SingleDocumentMessage {
	
	public QuantityFontsMessage(IDocument testedDocument) {
		super(QuantityFontsMessage.class, testedDocument);
	}
	
}
