/*
 * Holds the name and value of one subject field, as found by CertificateFieldValidator, and
 * compares that value with an expected one. withValue hands back that parent validator, so further
 * fields of the same certificate can be checked in one chain.
 */
package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.SignatureSigningFieldValueMessage;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks the value of one subject field of a signing certificate.
 */
@ValidatorAnnotation
public class CertificateFieldValueValidator extends AbstractValidator {

	private CertificateFieldValidator fieldValidator;
	private String fieldName;
	private String value;

	protected CertificateFieldValueValidator(IDocument testDocument, CertificateFieldValidator fieldValidator,
			String fieldName, String value) {
		super(testDocument);
		this.fieldValidator = fieldValidator;
		this.fieldName = fieldName;
		this.value = value;
	}

	@Guarded
	public CertificateFieldValidator withValue(String expectedValue) {
		GuardAspect.getInstance().guardValidator(expectedValue);
		Assertions.assertFoundValue(new SignatureSigningFieldValueMessage(testDocument, fieldName, expectedValue),
				expectedValue, value);
		// Returning the parent rather than this lets a chain go on to havingSubjectField for
		// another field.
		return fieldValidator;
	}
}
