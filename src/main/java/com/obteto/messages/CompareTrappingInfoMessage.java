/*
 * Reports on an actual and an expected document by passing its own class and both documents to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareTrappingInfoMessage extends TwoDocumentsMessage {

	public CompareTrappingInfoMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareTrappingInfoMessage.class, actualDocument, expectedDocument);
	}

}
