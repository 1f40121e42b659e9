/*
 * Reports on two documents by passing its own class and the actual and expected documents to
 * TwoDocumentsMessage, with no extra parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePropertiesQuantityMessage extends TwoDocumentsMessage {

	public ComparePropertiesQuantityMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(ComparePropertiesQuantityMessage.class, actualDocument, expectedDocument);
	}

}
