/*
 * Passes its own class and the actual and expected documents to TwoDocumentsMessage; no parameter
 * is added beyond what that superclass sets.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareSignatureQuantityMessage extends TwoDocumentsMessage {

	public CompareSignatureQuantityMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareSignatureQuantityMessage.class, actualDocument, expectedDocument);
	}

}
