/*
 * Hands its own class and the tested document to the superclass, then appends invalidRevision as
 * the only parameter after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningRevisionMessage extends SingleDocumentMessage {
	public SignatureSigningRevisionMessage(IDocument testedDocument, String invalidRevision) {
		super(SignatureSigningRevisionMessage.class, testedDocument);
		addParam(invalidRevision);
	}
}
