/*
 * Offers two constructors, one taking an IDocument and one a String, each reaching the matching
 * superclass constructor; both then add invalidUserPassword, so the parameter list is identical
 * whichever form is used.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PasswordInvalidUserPasswordMessage extends SingleDocumentMessage {

	public PasswordInvalidUserPasswordMessage(IDocument document, String invalidUserPassword) {
		super(PasswordInvalidUserPasswordMessage.class, document);
		addParam(invalidUserPassword);
	}

	public PasswordInvalidUserPasswordMessage(String testedDocument, String invalidUserPassword) {
		super(PasswordInvalidUserPasswordMessage.class, testedDocument);
		addParam(invalidUserPassword);
	}
	
}
