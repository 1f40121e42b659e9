/*
 * Wraps a tested document with its own class literal and records positiveMatch as the message's
 * only parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LayerNameAvailableMessage extends SingleDocumentMessage {
	public LayerNameAvailableMessage(IDocument testedDocument, String positiveMatch) {
		super(LayerNameAvailableMessage.class, testedDocument);
		addParam(positiveMatch);
	}
}
