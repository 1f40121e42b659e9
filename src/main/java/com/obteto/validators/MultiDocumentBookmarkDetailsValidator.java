/*
 * Runs one bookmark check on every per-document BookmarkValidator in the Vector, in iteration
 * order. It then returns the MultiDocumentBookmarkValidator that created it, instead of itself, so
 * the caller continues from there.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * The checks of single bookmarks on every document; each returns to the
 * bookmark validator it came from.
 */
@ValidatorAnnotation
public class MultiDocumentBookmarkDetailsValidator {

	/**
	 * Raw Vector whose elements are cast to BookmarkValidator in each loop; an element of another
	 * type raises a ClassCastException there.
	 */
	private Vector bookmarkValidators;
	/**
	 * The way back: every check returns this object, never the details validator, so a single
	 * details check closes this sub-chain.
	 */
	private MultiDocumentBookmarkValidator bookmarkValidator;

	protected MultiDocumentBookmarkDetailsValidator(Vector bookmarkValidators,
			MultiDocumentBookmarkValidator bookmarkValidator) {
		this.bookmarkValidators = bookmarkValidators;
		this.bookmarkValidator = bookmarkValidator;
	}

	@Guarded
	public MultiDocumentBookmarkValidator withLabel(String label) {
		GuardAspect.getInstance().guardValidator(label);
		for (Iterator i = bookmarkValidators.iterator(); i.hasNext();) {
			((BookmarkValidator) i.next()).withLabel(label);
		}
		return bookmarkValidator;
	}

	@Guarded
	public MultiDocumentBookmarkValidator withLabelLinkingToPage(String label, int page) {
		// Label and page go through the pair guard together before any document is checked.
		GuardAspect.getInstance().guardLabelPage(label, page);
		for (Iterator i = bookmarkValidators.iterator(); i.hasNext();) {
			((BookmarkValidator) i.next()).withLabelLinkingToPage(label, page);
		}
		return bookmarkValidator;
	}

	@Guarded
	public MultiDocumentBookmarkValidator withLinkToPage(int page) {
		// The page number is forwarded to each document's validator without a GuardAspect call in
		// this method.
		for (Iterator i = bookmarkValidators.iterator(); i.hasNext();) {
			((BookmarkValidator) i.next()).withLinkToPage(page);
		}
		return bookmarkValidator;
	}

	@Guarded
	public MultiDocumentBookmarkValidator withLinkToName(String destination) {
		GuardAspect.getInstance().guardValidator(destination);
		for (Iterator i = bookmarkValidators.iterator(); i.hasNext();) {
			((BookmarkValidator) i.next()).withLinkToName(destination);
		}
		return bookmarkValidator;
	}

	@Guarded
	public MultiDocumentBookmarkValidator withLinkToURI(String uri) {
		GuardAspect.getInstance().guardValidator(uri);
		for (Iterator i = bookmarkValidators.iterator(); i.hasNext();) {
			((BookmarkValidator) i.next()).withLinkToURI(uri);
		}
		return bookmarkValidator;
	}
}
