/*
 * Reports on an actual and an expected document, passing its class and both documents to
 * TwoDocumentsMessage without adding parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareXFANotAvailableMessage extends TwoDocumentsMessage {

	public CompareXFANotAvailableMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareXFANotAvailableMessage.class, actualDocument, expectedDocument);
	}

}
