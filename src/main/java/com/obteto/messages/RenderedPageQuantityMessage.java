/*
 * Forwards its own class and the document doc to the superclass; no parameters follow the call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class RenderedPageQuantityMessage extends SingleDocumentMessage {
	
	public RenderedPageQuantityMessage(IDocument doc) {
		super(RenderedPageQuantityMessage.class, doc);
	}
	
}
