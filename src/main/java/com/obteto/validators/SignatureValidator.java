/*
 * Checks one digital signature chosen by field name. hasSignature must run first: it asserts that
 * the field is signed and stores the name and DigitalSignature. All other checks read those stored
 * values, and they dereference a null signature if called before it. Each check compares expected
 * and found values as strings and returns this. withCertificate instead moves on to a
 * CertificateFieldValidator for the signing certificate.
 */
package com.obteto.validators;

import com.obteto.DateResolution;
import com.obteto.internal.spi.DigitalSignature;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.SignatureAvailableMessage;
import com.obteto.messages.SignatureCoveringWholeDocumentMessage;
import com.obteto.messages.SignatureSigningDateMessage;
import com.obteto.messages.SignatureSigningNameMessage;
import com.obteto.messages.SignatureSigningReasonMessage;
import com.obteto.messages.SignatureSigningRevisionMessage;
import com.obteto.messages.SignatureSigningRevisionsQuantityMessage;

import java.util.Calendar;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of one signature of the document, selected by its field name.
 */
@ValidatorAnnotation
public class SignatureValidator extends AbstractValidator {

	/**
	 * Both are set only by hasSignature; calling it again points every later check at the new
	 * field.
	 */
	private String signatureName;
	private DigitalSignature signature;

	protected SignatureValidator(IDocument testDocument) {
		// No signature is chosen yet; signatureName and signature stay null until hasSignature
		// runs.
		super(testDocument);
	}

	/**
	 * The signature field is signed; the following checks are about its
	 * signature.
	 */
	@Guarded
	public SignatureValidator hasSignature(String name) {
		GuardAspect.getInstance().guardValidator(name);
		Assertions.assertTrue(new SignatureAvailableMessage(testDocument, name), testDocument.isSigned(name));
		signatureName = name;
		// The name passed here is used both for the lookup and later as the argument to isOwnedBy.
		signature = testDocument.getSignature(name);
		return this;
	}

	/**
	 * The signature covers the whole document (what isOwnedBy reads for the
	 * signature's name).
	 */
	public SignatureValidator coveringWholeDocument() {
		// Passes signatureName into isOwnedBy; what counts as covering is decided inside
		// DigitalSignature.
		Assertions.assertTrue(new SignatureCoveringWholeDocumentMessage(testDocument, signatureName),
				signature.isOwnedBy(signatureName));
		return this;
	}

	@Guarded
	public SignatureValidator withSigningName(String signerName) {
		GuardAspect.getInstance().guardValidator(signerName);
		// The expected signer name goes first and the name stored in the signature second.
		Assertions.assertFoundValue(new SignatureSigningNameMessage(testDocument, signerName), signerName,
				signature.getName());
		return this;
	}

	/**
	 * The day of signing.
	 */
	@Guarded
	public SignatureValidator withSigningDate(Calendar signingDate) {
		// DateResolution.DATE is the default, which fits the day-level check described above.
		return withSigningDate(signingDate, DateResolution.DATE);
	}

	@Guarded
	public SignatureValidator withSigningDate(Calendar signingDate, DateResolution resolution) {
		GuardAspect.getInstance().guardValidatorPair(signingDate, resolution);
		// Expected and found dates both go through the same resolution's format before comparing,
		// so any detail that format leaves out cannot cause a mismatch.
		Assertions.assertFoundValue(new SignatureSigningDateMessage(testDocument, resolution.format(signingDate)),
				resolution.format(signingDate), resolution.format(signature.getSignDate()));
		return this;
	}

	@Guarded
	public SignatureValidator withRevision(int revision) {
		GuardAspect.getInstance().guardValidator(revision);
		// Compares the revision this signature belongs to, as decimal strings;
		// withNumberOfRevisions below compares getTotalRevisions instead.
		Assertions.assertFoundValue(new SignatureSigningRevisionMessage(testDocument, String.valueOf(revision)),
				String.valueOf(revision), String.valueOf(signature.getRevision()));
		return this;
	}

	@Guarded
	public SignatureValidator withNumberOfRevisions(int revisions) {
		GuardAspect.getInstance().guardValidator(revisions);
		Assertions.assertFoundValue(
				new SignatureSigningRevisionsQuantityMessage(testDocument, String.valueOf(revisions)),
				String.valueOf(revisions), String.valueOf(signature.getTotalRevisions()));
		return this;
	}

	@Guarded
	public SignatureValidator withReason(String reason) {
		GuardAspect.getInstance().guardValidator(reason);
		// The reason found in the signature is compared with the expected text through
		// assertFoundValue, expected first.
		Assertions.assertFoundValue(new SignatureSigningReasonMessage(testDocument, reason), reason,
				signature.getReason());
		return this;
	}

	/**
	 * The fields of the signing certificate.
	 */
	public CertificateFieldValidator withCertificate() {
		// Returns a new validator rather than this, so checks on this signature cannot be chained
		// after it.
		return new CertificateFieldValidator(testDocument, signature.getSigningCertificate());
	}
}
