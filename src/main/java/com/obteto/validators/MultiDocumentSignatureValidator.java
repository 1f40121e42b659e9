package com.obteto.validators;

import com.obteto.DateResolution;
import com.obteto.internal.spi.IDocument;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Internal validator class to handle signature validation for collections of multiple documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 *
 */
@ValidatorAnnotation
public class MultiDocumentSignatureValidator {
	
	/**
	 * Holds DocumentValidator elements, one per document under test. Every method here casts the
	 * elements to that type.
	 */
	private Vector documents;
	private MultiDocumentValidator multiValidator;
	
	/**
	 * Filled by hasSignature with one SignatureValidator per document, in document order.
	 * coveringWholeDocument, the with... methods and withCertificate all iterate this list, so
	 * hasSignature has to be called before any of them.
	 */
	private Vector signatureValidators;

	protected MultiDocumentSignatureValidator(Vector documents , MultiDocumentValidator multiValidator) {
		this.documents = documents;
		this.multiValidator = multiValidator;
	}
	
	/**
	 * Ends the signature chain. Each document gets the count check, then the shared multi-document
	 * validator is returned instead of this one.
	 */
	protected MultiDocumentValidator hasNumberOfSignatures(int count) {
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			docValidator.hasNumberOfSignatures(count);
		}
		return multiValidator;
	}
	
	/**
	 * Same shape as hasNumberOfSignatures: whatever each per-document call returns is dropped, and
	 * the multi-document validator comes back to continue the chain.
	 */
	public MultiDocumentValidator isSigned() {
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			docValidator.isSigned();
		}
		return multiValidator;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#hasSignature(String)
	 * @param signatureFieldName name of the signature field
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator hasSignature(String signatureFieldName) {
		// The guard runs before the list is replaced. If it rejects the field name, the validators
		// from an earlier hasSignature call stay in place.
		GuardAspect.getInstance().guardValidator(signatureFieldName);
		// A fresh list on every call, so restrictions chained after a second hasSignature apply
		// only to the field named there.
		signatureValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			IDocument doc = docValidator.getTestDocument();
			// Built directly from the test document rather than obtained from the
			// DocumentValidator, then registered for the field before it joins the list.
			SignatureValidator signatureValidator = new SignatureValidator(doc);
			signatureValidator.hasSignature(signatureFieldName);
			signatureValidators.add(signatureValidator);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#coveringWholeDocument()
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	public MultiDocumentSignatureValidator coveringWholeDocument() {
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.coveringWholeDocument();
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withSigningName(String)
	 * @param signingName the name of the signer
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withSigningName(String signingName) {
		GuardAspect.getInstance().guardValidator(signingName);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.withSigningName(signingName);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withSigningDate(java.util.Calendar)
	 * @param signingDate the signature date
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withSigningDate(Calendar signingDate) {
		GuardAspect.getInstance().guardValidator(signingDate);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			// Without an explicit resolution, the signing date is compared at DateResolution.DATE.
			signatureValidator.withSigningDate(signingDate,DateResolution.DATE);
		}
		return this;
	}

	/**
	 * @see com.obteto.validators.SignatureValidator#withSigningDate(java.util.Calendar, DateResolution)
	 * @param signingDate the signature date
	 * @param resolution the resolution of the date to validate
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withSigningDate(Calendar signingDate, DateResolution resolution) {
		// Both arguments go through the guard together before any document is touched.
		GuardAspect.getInstance().guardValidatorPair(signingDate,resolution);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.withSigningDate(signingDate,resolution);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withRevision(int)
	 * @param revision the desired revision
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withRevision(int revision) {
		GuardAspect.getInstance().guardValidator(revision);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.withRevision(revision);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withNumberOfRevisions(int)
	 * @param numberOfRevisions the number of expected revisions
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withNumberOfRevisions(int numberOfRevisions) {
		GuardAspect.getInstance().guardValidator(numberOfRevisions);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.withNumberOfRevisions(numberOfRevisions);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withReason(String)
	 * @param reason the reason for the signature
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureValidator withReason(String reason) {
		GuardAspect.getInstance().guardValidator(reason);
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			signatureValidator.withReason(reason);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureValidator#withCertificate()
	 * @return a {@link com.obteto.validators.MultiDocumentCertificateFieldValidator} initialized with the certificate data of the signatures
	 */
	public MultiDocumentCertificateFieldValidator withCertificate() {
		// Gathers one certificate validator per signature, in document order. Restrictions chained
		// on the returned object therefore reach every document's certificate.
		MultiDocumentCertificateFieldValidator docCertValidator = new MultiDocumentCertificateFieldValidator();
		for(int i=0;i<signatureValidators.size();i++) {
			SignatureValidator signatureValidator = (SignatureValidator)signatureValidators.get(i);
			docCertValidator.add(signatureValidator.withCertificate());
		}
		return docCertValidator;
	}
}
