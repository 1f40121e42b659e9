/*
 * Creates a message with no parameters, giving the superclass only its own class and the document.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LinearizedMessage extends SingleDocumentMessage {
	
	public LinearizedMessage(IDocument document) {
		super(LinearizedMessage.class, document);
	}
	
}
