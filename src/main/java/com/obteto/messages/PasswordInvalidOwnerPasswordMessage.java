/*
 * Passes its class and the document to the superclass, then appends invalidOwnerPassword as the
 * one parameter, after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PasswordInvalidOwnerPasswordMessage extends SingleDocumentMessage {

	public PasswordInvalidOwnerPasswordMessage(IDocument document, String invalidOwnerPassword) {
		super(PasswordInvalidOwnerPasswordMessage.class, document);
		addParam(invalidOwnerPassword);
	}
}
