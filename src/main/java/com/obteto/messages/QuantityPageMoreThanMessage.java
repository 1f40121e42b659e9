/*
 * Passes its own class literal and the tested document upward and adds no parameters after that
 * call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityPageMoreThanMessage extends SingleDocumentMessage {

	public QuantityPageMoreThanMessage(IDocument testedDocument) {
		super(QuantityPageMoreThanMessage.class, testedDocument);
	}
	
}
