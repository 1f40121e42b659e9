/*
 * Forwards its class and the tested document to the superclass; no parameters are appended after
 * construction.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityPageLessThanMessage extends SingleDocumentMessage {

	public QuantityPageLessThanMessage(IDocument testedDocument) {
		super(QuantityPageLessThanMessage.class, testedDocument);
	}
	
}
