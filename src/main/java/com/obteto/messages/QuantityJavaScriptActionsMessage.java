/*
 * Sends its own class and the tested document to the superclass and adds no parameters after the
 * super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityJavaScriptActionsMessage extends SingleDocumentMessage {
	
	public QuantityJavaScriptActionsMessage(IDocument testedDocument) {
		super(QuantityJavaScriptActionsMessage.class, testedDocument);
	}
	
}
