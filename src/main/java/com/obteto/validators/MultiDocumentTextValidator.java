package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ObteToConstants;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Internal validator class to validate documents for textual content.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 *
 */
@ValidatorAnnotation
public class MultiDocumentTextValidator {
	
	private Vector documents;
	/**
	 * Set by the constructor and replaced by each hasText call.
	 */
	private Vector textValidators;

	protected MultiDocumentTextValidator(Vector documents) {
		this.documents = documents;	
		// Starts empty, so a restriction called before any hasText loops over nothing and checks
		// no document.
		textValidators = new Vector();
	}

	/**
	 * @see DocumentValidator#hasText(PagesToUse)
	 * @param pages
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator hasText(PagesToUse pages) {
		GuardAspect.getInstance().guardValidator(pages);
		// Replaced on every hasText call. Restrictions chained afterwards apply only to the most
		// recent page selection.
		textValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			TextValidator textValidator = docValidator.hasText(pages);
			textValidators.add(textValidator);
		}
		return this;
	}
	
	/**
	 * @see DocumentValidator#hasText(PagesToUse, ClippingArea)
	 * @param pages
	 * @param clippingArea
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator hasText(PagesToUse pages, ClippingArea clippingArea) {
		// Pages and clipping area are guarded together before any document is touched.
		GuardAspect.getInstance().guardValidatorPair(pages,clippingArea);
		textValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			// Every document uses the same pages and clipping area.
			TextValidator textValidator = docValidator.hasText(pages,clippingArea);
			textValidators.add(textValidator);
		}
		return this;
	}	
	
	/**
	 * @see com.obteto.validators.TextValidator#startingWith(String)
	 * @param prefix
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator startingWith(String prefix) {
		// Each restriction below guards its argument once, then passes it unchanged to every
		// document's text validator.
		GuardAspect.getInstance().guardValidator(prefix);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.startingWith(prefix);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#notStartingWith(String)
	 * @param prefix
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator notStartingWith(String prefix) {
		GuardAspect.getInstance().guardValidator(prefix);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.notStartingWith(prefix);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#endingWith(String)
	 * @param suffix
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator endingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.endingWith(suffix);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#notEndingWith(String)
	 * @param suffix
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator notEndingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.notEndingWith(suffix);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#matchingRegex(String)
	 * @param regex
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator matchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.matchingRegex(regex);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#notMatchingRegex(String)
	 * @param regex
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator notMatchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.notMatchingRegex(regex);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#matchingComplete(String)
	 * @param expectedText
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator matchingComplete(String expectedText) {
		GuardAspect.getInstance().guardValidator(expectedText);
		// Delegates with NORMALIZE_WHITESPACE as the default processing. The two-argument method
		// guards the text again, paired with that constant.
		return matchingComplete(expectedText, ObteToConstants.NORMALIZE_WHITESPACE);
	}

	/**
	 * @see com.obteto.validators.TextValidator#matchingComplete(String, WhitespaceProcessing)
	 * @param text
	 * @param whitespaceProcessing
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator matchingComplete(String text, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(text,whitespaceProcessing);
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.matchingComplete(text,whitespaceProcessing);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#containing(java.lang.String[])
	 * @param text
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator containing(String ...text) {
		// Both guard calls run before any search string is checked against a document.
		GuardAspect.getInstance().guardValidator(text);
		GuardAspect.getInstance().guardArray(text);
		// The outer loop runs over search strings and the inner one over documents. For strings
		// "a", "b" and two documents, the order is a in doc 1, a in doc 2, b in doc 1, b in doc 2.
		for (String t : text) {
			containingAll(t, ObteToConstants.NORMALIZE_WHITESPACE);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#containing(String[], WhitespaceProcessing)
	 * @param text
	 * @param whitespaceProcessing
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator containing(String[] text, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(text,whitespaceProcessing);
		// Same order as the varargs form, with the caller's whitespace processing instead of the
		// default.
		for (String t : text) {
			containingAll(t, whitespaceProcessing);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#notContaining(java.lang.String[])
	 * @param text
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator notContaining(String... text) {
		GuardAspect.getInstance().guardValidator(text);
		GuardAspect.getInstance().guardArray(text);
		// Same order as containing: each string is checked against every document before the next
		// string.
		for (String t : text) {
			notContainingAll(t, ObteToConstants.NORMALIZE_WHITESPACE);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.TextValidator#notContaining(String[], WhitespaceProcessing)
	 * @param text
	 * @param whitespaceProcessing
	 * @return a {@link com.obteto.validators.MultiDocumentTextValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentTextValidator notContaining(String[] text, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(text,whitespaceProcessing);
		for (String t : text) {
			notContainingAll(t, whitespaceProcessing);
		}
		return this;
	}

	/**
	 * Applies one search string to every document's text validator, using the given whitespace
	 * processing.
	 */
	private MultiDocumentTextValidator containingAll(String text, WhitespaceProcessing whitespaceProcessing) {
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.containing(text,whitespaceProcessing);
		}
		return this;
	}

	/**
	 * The mirror of containingAll: it registers the notContaining check for one string on every
	 * document.
	 */
	private MultiDocumentTextValidator notContainingAll(String text, WhitespaceProcessing whitespaceProcessing) {
		Iterator it = textValidators.iterator();
		while(it.hasNext()) {
			TextValidator textValidator = (TextValidator)it.next();
			textValidator.notContaining(text,whitespaceProcessing);
		}
		return this;
	}
}
