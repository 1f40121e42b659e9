/*
 * Annotated with UseDiffBrackets as well as ValidatorAnnotation; it forwards its class and the
 * tested document, then adds expectedSignerName as the only parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class SignatureSigningNameMessage extends SingleDocumentMessage {
	public SignatureSigningNameMessage(IDocument testedDocument, String expectedSignerName) {
		super(SignatureSigningNameMessage.class, testedDocument);
		addParam(expectedSignerName);
	}
}
