/*
 * A message about a pair of documents that adds the layer name as its single parameter after the
 * superclass call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareLayerNamesMessage extends TwoDocumentsMessage {

	public CompareLayerNamesMessage(IDocument document,
			IDocument otherDocument, String layerName) {
		super(CompareLayerNamesMessage.class, document, otherDocument);
		addParam(layerName);
	}
}
