/*
 * Reports on an actual and an expected document, handing only its own class and both documents to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareSignatureNameMessage extends TwoDocumentsMessage {

	public CompareSignatureNameMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareSignatureNameMessage.class, actualDocument, expectedDocument);
	}

}
