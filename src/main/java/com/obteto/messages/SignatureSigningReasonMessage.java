/*
 * Also carries UseDiffBrackets beside ValidatorAnnotation; it forwards its class and the tested
 * document, then adds expectedSigningReason as the single parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class SignatureSigningReasonMessage extends SingleDocumentMessage {
	public SignatureSigningReasonMessage(IDocument testedDocument, String expectedSigningReason) {
		super(SignatureSigningReasonMessage.class, testedDocument);
		addParam(expectedSigningReason);
	}
}
