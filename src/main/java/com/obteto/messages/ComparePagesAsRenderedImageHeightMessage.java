/*
 * A message about a pair of documents: the superclass gets its own class and both documents, and
 * no parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePagesAsRenderedImageHeightMessage extends
		TwoDocumentsMessage {

	public ComparePagesAsRenderedImageHeightMessage(IDocument document,
			IDocument otherDocument) {
		super(ComparePagesAsRenderedImageHeightMessage.class, document, otherDocument);
	}
}
