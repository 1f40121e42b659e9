/*
 * Passes its class and the document, named doc here, to the superclass and adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class RenderedPageDifferenceMessage extends SingleDocumentMessage {
	
	public RenderedPageDifferenceMessage(IDocument doc) {
		super(RenderedPageDifferenceMessage.class, doc);
	}
	
}
