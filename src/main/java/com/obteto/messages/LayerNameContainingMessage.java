/*
 * Passes its own class and the tested document to the superclass, then adds positiveMatch as the
 * sole parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LayerNameContainingMessage extends SingleDocumentMessage {
	public LayerNameContainingMessage(IDocument testedDocument, String positiveMatch) {
		super(LayerNameContainingMessage.class, testedDocument);
		addParam(positiveMatch);
	}
}
