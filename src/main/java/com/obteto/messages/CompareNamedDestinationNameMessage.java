/*
 * A message about a pair of documents that stores the destination name as its only parameter,
 * added after passing both documents to the superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareNamedDestinationNameMessage extends
		TwoDocumentsMessage {

	public CompareNamedDestinationNameMessage(
			IDocument document, IDocument otherDocument, String destinationName) {
		super(CompareNamedDestinationNameMessage.class, document, otherDocument);
		addParam(destinationName);
	}
}
