/*
 * A message about a pair of documents: after TwoDocumentsMessage receives its own class and both
 * documents, the destination name is added as its single parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareNamedDestinationPositionMessage extends
		TwoDocumentsMessage {

	public CompareNamedDestinationPositionMessage(
			IDocument document, IDocument otherDocument, String destinationName) {
		super(CompareNamedDestinationPositionMessage.class, document, otherDocument);
		addParam(destinationName);
	}
}
