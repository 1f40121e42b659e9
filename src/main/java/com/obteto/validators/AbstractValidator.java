package com.obteto.validators;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Base of the validators: the document under test.
 */
@ValidatorAnnotation
public abstract class AbstractValidator {

	protected IDocument testDocument;

	protected AbstractValidator(IDocument testDocument) {
		this.testDocument = testDocument;
	}

	public IDocument getTestDocument() {
		return testDocument;
	}
}
