/*
 * Hands its class and the tested document upward, then appends positiveMatch as the single
 * parameter, after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LayerNameStartingWithMessage extends SingleDocumentMessage {
	public LayerNameStartingWithMessage(IDocument testedDocument, String positiveMatch) {
		super(LayerNameStartingWithMessage.class, testedDocument);
		addParam(positiveMatch);
	}
}
