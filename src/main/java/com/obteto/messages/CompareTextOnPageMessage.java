/*
 * Hands its class and the actual and expected documents to TwoDocumentsMessage, adds no
 * parameters, and is annotated with UseDiffBrackets.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class CompareTextOnPageMessage extends TwoDocumentsMessage {

	public CompareTextOnPageMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareTextOnPageMessage.class, actualDocument, expectedDocument);
	}

}
