/*
 * Forwards only its own class and the tested document to the superclass; no parameter is added
 * after that call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityDifferentImagesMessage extends SingleDocumentMessage {

	public QuantityDifferentImagesMessage(IDocument testedDocument) {
		super(QuantityDifferentImagesMessage.class, testedDocument);
	}
	
}
