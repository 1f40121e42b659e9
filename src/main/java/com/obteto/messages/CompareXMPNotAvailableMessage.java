/*
 * Reports on an actual and an expected document, passing its class and both documents to
 * TwoDocumentsMessage without adding parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareXMPNotAvailableMessage extends TwoDocumentsMessage {

	public CompareXMPNotAvailableMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareXMPNotAvailableMessage.class, actualDocument, expectedDocument);
	}

}
