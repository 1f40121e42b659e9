/*
 * Reports on an actual and an expected document, giving TwoDocumentsMessage its own class and both
 * documents and adding no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareTaggingInfoKeysMessage extends TwoDocumentsMessage {

	public CompareTaggingInfoKeysMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareTaggingInfoKeysMessage.class, actualDocument, expectedDocument);
	}

}
