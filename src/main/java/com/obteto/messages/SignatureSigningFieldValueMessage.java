/*
 * Carries UseDiffBrackets in addition to ValidatorAnnotation; after the super call it adds
 * fieldName first and expectedFieldValue second, so the name always precedes the value.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class SignatureSigningFieldValueMessage extends SingleDocumentMessage {
	public SignatureSigningFieldValueMessage(IDocument testedDocument, String fieldName, String expectedFieldValue) {
		super(SignatureSigningFieldValueMessage.class, testedDocument);
		addParam(fieldName);
		addParam(expectedFieldValue);
	}
}
