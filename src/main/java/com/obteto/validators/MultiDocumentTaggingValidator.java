package com.obteto.validators;

import com.obteto.internal.spi.IDocument;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Internal validator class to validate the tagging of PDF documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 * 
 */
@ValidatorAnnotation
public class MultiDocumentTaggingValidator {
	
	private Vector documents;
	/**
	 * Filled by isTagged. with and andValue iterate this list, so isTagged must be called first.
	 */
	private Vector taggingValidators;
	
	protected MultiDocumentTaggingValidator(Vector documents) {
		this.documents = documents;
	}
	
	/**
	 * Tests whether the documents have tags.
	 * 
	 * @return a MultiDocumentTaggingValidator instance setting the next restriction
	 */
	public MultiDocumentTaggingValidator isTagged() {
		// Replaced on each call, so earlier per-document validators are dropped.
		taggingValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			IDocument doc = docValidator.getTestDocument();
			// Built from the test document itself. isTagged is registered on it before it is
			// stored, so the key and value restrictions build on that check.
			TaggingValidator taggingValidator = new TaggingValidator(doc);
			taggingValidator.isTagged();
			taggingValidators.add(taggingValidator);
		}
		return this;
	}
	
	/**
	 * @see TaggingValidator#with(String)
	 * @param key
	 * @return a MultiDocumentTaggingValidator instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTaggingValidator with(String key) {
		// The guard runs once before the loop. A rejected key stops the call before any document
		// is touched.
		GuardAspect.getInstance().guardValidator(key);
		Iterator it = taggingValidators.iterator();
		while(it.hasNext()) {
			TaggingValidator taggingValidator = (TaggingValidator)it.next();
			taggingValidator.with(key);
		}
		return this;
	}
	
	/**
	 * @see TaggingValidator#andValue(String)
	 * @param value
	 * @return a MultiDocumentTaggingValidator instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTaggingValidator andValue(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = taggingValidators.iterator();
		while(it.hasNext()) {
			TaggingValidator taggingValidator = (TaggingValidator)it.next();
			taggingValidator.andValue(value);
		}
		return this;
	}
}
