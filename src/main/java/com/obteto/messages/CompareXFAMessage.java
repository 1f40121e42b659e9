/*
 * Gives TwoDocumentsMessage its own class with the actual and expected documents; it adds no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareXFAMessage extends TwoDocumentsMessage {

	public CompareXFAMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareXFAMessage.class, actualDocument, expectedDocument);
	}

}
