/*
 * Builds a parameterless message from its own class literal and the given document, passed to the
 * superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantitySignaturesMessage extends SingleDocumentMessage {

	public QuantitySignaturesMessage(IDocument document) {
		super(QuantitySignaturesMessage.class, document);
	}
	
}
