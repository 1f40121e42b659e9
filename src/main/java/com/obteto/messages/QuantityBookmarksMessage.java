/*
 * Hands its class literal and the tested document to the superclass and adds no parameters
 * afterwards.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityBookmarksMessage extends SingleDocumentMessage {
	
	public QuantityBookmarksMessage(IDocument testedDocument) {
		super(QuantityBookmarksMessage.class, testedDocument);
	}
	
}
