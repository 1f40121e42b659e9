/*
 * Relies on the String constructor of the superclass, passing testedDocument as text rather than
 * an IDocument.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PasswordFileNotEncryptedMessage extends SingleDocumentMessage {

	public PasswordFileNotEncryptedMessage(String testedDocument) {
		super(PasswordFileNotEncryptedMessage.class,
			testedDocument);
	}
	
}
