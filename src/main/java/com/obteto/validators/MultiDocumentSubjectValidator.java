package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

/**
 * Internal validator class to validate the subject a collection of documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 *
 */
@ValidatorAnnotation
public class MultiDocumentSubjectValidator extends MultiDocumentPropertyValidator {

	/**
	 * Kept alongside the values passed to the superclass. hasSubject and hasNoSubject read these
	 * fields.
	 */
	private Vector documents;
	private MultiDocumentValidator multiValidator;
	
	protected MultiDocumentSubjectValidator(Vector documents, MultiDocumentValidator multiValidator) {
		super(documents, multiValidator);
		this.documents = documents;
		this.multiValidator = multiValidator;
	}
	
	/**
	 * @see PropertyValidator#hasSubject()
	 * @return a {@link MultiDocumentSubjectValidator} instance setting the next restriction
	 */
	public MultiDocumentSubjectValidator hasSubject() {
		// One property validator per document, handed to the superclass so the restrictions it
		// offers act on every document's subject.
		Vector propertyValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator documentValidator = (DocumentValidator)it.next();
			propertyValidators.add(documentValidator.hasSubject());
		}
		setPropertyValidators(propertyValidators);
		return this;
	}
	
	/**
	 * @see PropertyValidator#hasNoSubject()
	 * @return a {@link MultiDocumentValidator} instance
	 */
	public MultiDocumentValidator hasNoSubject() {
		// Ends the chain and returns the multi-document validator instead of this one.
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator documentValidator = (DocumentValidator)it.next();
			documentValidator.hasNoSubject();
		}
		return multiValidator;
	}
}
