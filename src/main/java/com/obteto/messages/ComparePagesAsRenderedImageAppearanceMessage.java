/*
 * A message about a pair of documents, built only from its own class and both documents passed in
 * order to TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePagesAsRenderedImageAppearanceMessage extends
		TwoDocumentsMessage {

	public ComparePagesAsRenderedImageAppearanceMessage(
			IDocument document, IDocument otherDocument) {
		super(ComparePagesAsRenderedImageAppearanceMessage.class, document,
				otherDocument);
	}
}
