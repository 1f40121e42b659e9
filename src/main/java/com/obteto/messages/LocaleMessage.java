/*
 * Builds a parameterless message from its own class literal and the tested document, nothing else.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LocaleMessage extends SingleDocumentMessage {
	
	public LocaleMessage(IDocument testedDocument) {
		super(LocaleMessage.class, testedDocument);
	}
}
