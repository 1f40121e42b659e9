/*
 * Checks the certification level the document reports. isCertified requires a nonzero level, and
 * isCertifiedFor compares the level of the given CertifiedFor with the actual level as decimal
 * strings.
 */
package com.obteto.validators;

import com.obteto.CertifiedFor;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.CertifiedPDFLevelMessage;
import com.obteto.messages.CertifiedPDFMessage;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the certification of the document.
 */
@ValidatorAnnotation
public class CertifiedForValidator extends AbstractValidator {

	protected CertifiedForValidator(IDocument testDocument) {
		super(testDocument);
	}

	public CertifiedForValidator isCertified() {
		// Level 0 counts as not certified; any other value passes.
		Assertions.assertTrue(new CertifiedPDFMessage(testDocument), testDocument.getCertificationLevel() != 0);
		return this;
	}

	@Guarded
	public CertifiedForValidator isCertifiedFor(CertifiedFor certifiedFor) {
		GuardAspect.getInstance().guardValidator(certifiedFor);
		// Both levels are compared as text, e.g. an expected level 2 against an actual level 1
		// compares "2" with "1" and fails.
		Assertions.assertEqualValues(new CertifiedPDFLevelMessage(testDocument), String.valueOf(certifiedFor.getLevel()),
				String.valueOf(testDocument.getCertificationLevel()));
		return this;
	}
}
