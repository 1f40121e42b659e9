/*
 * Checks the subject of a signing certificate. The constructor reads the subject fields once with
 * iText's CertificateInfo. havingSubjectField asserts that a field is present, then returns a
 * CertificateFieldValueValidator for its value, and that validator leads back to this one.
 */
package com.obteto.validators;

import com.itextpdf.text.pdf.security.CertificateInfo;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.SignatureSigningFieldAvailableMessage;

import java.security.cert.X509Certificate;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the subject fields (CN, O, OU, C...) of a signing certificate.
 */
@ValidatorAnnotation
public class CertificateFieldValidator extends AbstractValidator {

	private CertificateInfo.X500Name subject;

	protected CertificateFieldValidator(IDocument testDocument, X509Certificate certificate) {
		super(testDocument);
		subject = CertificateInfo.getSubjectFields(certificate);
	}

	@Guarded
	public CertificateFieldValueValidator havingSubjectField(String fieldName) {
		GuardAspect.getInstance().guardValidator(fieldName);
		// A field the subject lacks yields null here, which makes the assertion below fail.
		String value = subject.getField(fieldName);
		Assertions.assertTrue(new SignatureSigningFieldAvailableMessage(testDocument, fieldName, value),
				value != null);
		return new CertificateFieldValueValidator(testDocument, this, fieldName, value);
	}
}
