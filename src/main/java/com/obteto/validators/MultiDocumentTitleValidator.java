package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

/**
 * Internal validator class to validate the title a collection of documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 *
 */
@ValidatorAnnotation
public class MultiDocumentTitleValidator extends MultiDocumentPropertyValidator {

	/**
	 * Both fields are inherited. They are assigned again, with the values just passed to the
	 * superclass constructor.
	 */
	protected MultiDocumentTitleValidator(Vector documentValidators, MultiDocumentValidator multiDocumentValidator) {
		super(documentValidators, multiDocumentValidator);
		this.documentValidators = documentValidators;
		this.multiDocumentValidator = multiDocumentValidator;
	}
	
	/**
	 * @see PropertyValidator#hasTitle()
	 * @return a {@link MultiDocumentTitleValidator} instance setting the next restriction
	 */
	public MultiDocumentTitleValidator hasTitle() {
		// One property validator per document, handed to the superclass so its restrictions reach
		// every document's title.
		Vector propertyValidators = new Vector();
		Iterator it = documentValidators.iterator();
		while(it.hasNext()) {
			DocumentValidator documentValidator = (DocumentValidator)it.next();
			propertyValidators.add(documentValidator.hasTitle());
		}
		setPropertyValidators(propertyValidators);
		return this;
	}
	
	/**
	 * @see PropertyValidator#hasNoTitle()
	 * @return a {@link MultiDocumentValidator} instance
	 */
	public MultiDocumentValidator hasNoTitle() {
		// Ends the chain by returning the multi-document validator rather than this one.
		Iterator it = documentValidators.iterator();
		while(it.hasNext()) {
			DocumentValidator documentValidator = (DocumentValidator)it.next();
			documentValidator.hasNoTitle();
		}
		return multiDocumentValidator;
	}
}
