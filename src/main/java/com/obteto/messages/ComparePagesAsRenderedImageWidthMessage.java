/*
 * A message about a pair of documents that hands its own class and both documents to
 * TwoDocumentsMessage, with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePagesAsRenderedImageWidthMessage extends
		TwoDocumentsMessage {

	public ComparePagesAsRenderedImageWidthMessage(IDocument document,
			IDocument otherDocument) {
		super(ComparePagesAsRenderedImageWidthMessage.class, document, otherDocument);
	}
}
