/*
 * Gives TwoDocumentsMessage its own class with the actual and expected documents; it adds no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareXMPMessage extends TwoDocumentsMessage {

	public CompareXMPMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareXMPMessage.class, actualDocument, expectedDocument);
	}

}
