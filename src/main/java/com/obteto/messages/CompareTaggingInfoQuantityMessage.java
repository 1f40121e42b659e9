/*
 * Passes its class with the actual and expected documents to TwoDocumentsMessage and adds no
 * parameters of its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareTaggingInfoQuantityMessage extends TwoDocumentsMessage {

	public CompareTaggingInfoQuantityMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareTaggingInfoQuantityMessage.class, actualDocument, expectedDocument);
	}

}
