/*
 * Checks a document's bookmarks in two forms. One is an XML tree, parsed once in the constructor
 * and passed to XmlValidator for XPath and file comparisons. The other is the list of Bookmark
 * objects, used for lookups by label, page, named destination and URI. Each check builds its
 * failure message, asserts through Assertions and returns this, so checks can be chained.
 */
package com.obteto.validators;

import com.obteto.XPathExpression;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.BookmarkLabelAvailableMessage;
import com.obteto.messages.BookmarkLabelWithLinkToPageMessage;
import com.obteto.messages.BookmarksAvailableMessage;
import com.obteto.messages.BookmarksToNameMessage;
import com.obteto.messages.BookmarksToPageMessage;
import com.obteto.messages.BookmarksToURIMessage;
import com.obteto.messages.BookmarksXMLMatchingMessage;
import com.obteto.messages.BookmarksXPathMatchingMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;


import org.w3c.dom.Document;

/**
 * Checks of the bookmarks: as a whole, as XML, and single bookmarks with
 * their label and link.
 */
@ValidatorAnnotation
public class BookmarkValidator extends XmlValidator {

	/**
	 * The document's bookmarks as Bookmark elements, read once in the constructor and scanned by
	 * the label, page, name and URI checks.
	 */
	private List bookmarks;

	protected BookmarkValidator(IDocument testDocument) {
		// The XML has to exist before super runs, so a static helper parses it; Java allows no
		// instance calls before the superclass constructor.
		super(testDocument, parseBookmarks(testDocument));
		bookmarks = testDocument.getBookmarks();
	}

	private static Document parseBookmarks(IDocument testDocument) {
		try {
			// Any exception from reading, decoding or parsing is wrapped in an
			// ObteToValidationException with GeneralOtherLibraryExceptionMessage, so callers see
			// one exception type.
			return DomSerializer.parseXmlString(new String(testDocument.getBookmarkAsXML(), "UTF-8"));
		} catch (Exception e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	protected BookmarkValidator hasBookmarks() {
		Assertions.assertNotEmpty(new BookmarksAvailableMessage(testDocument), bookmarks);
		return this;
	}

	@Guarded
	public BookmarkValidator matchingXPath(XPathExpression xpath) {
		GuardAspect.getInstance().guardValidator(xpath);
		assertMatchingXPath(new BookmarksXPathMatchingMessage(testDocument, xpath), xpath);
		return this;
	}

	/**
	 * @param xmlFile name of the file with the expected bookmarks
	 */
	@Guarded
	public BookmarkValidator matchingXML(String xmlFile) {
		GuardAspect.getInstance().guardValidator(xmlFile);
		// The name is taken relative to the working directory, then the File overload does the
		// check.
		return matchingXML(new File(xmlFile));
	}

	@Guarded
	public BookmarkValidator matchingXML(File xmlFile) {
		GuardAspect.getInstance().guardValidator(xmlFile);
		assertMatchingFile(new BookmarksXMLMatchingMessage(testDocument, xmlFile.getName()), xmlFile);
		return this;
	}

	@Guarded
	public BookmarkValidator withLabel(String label) {
		GuardAspect.getInstance().guardValidator(label);
		// Page 0 means any page, so only a bookmark with exactly this label is required.
		Assertions.assertTrue(new BookmarkLabelAvailableMessage(testDocument, label), findBookmark(label, 0));
		return this;
	}

	@Guarded
	public BookmarkValidator withLabelLinkingToPage(String label, int page) {
		GuardAspect.getInstance().guardLabelPage(label, page);
		Assertions.assertTrue(new BookmarkLabelWithLinkToPageMessage(testDocument, label, page),
				findBookmark(label, page));
		return this;
	}

	@Guarded
	public BookmarkValidator withLinkToPage(int page) {
		GuardAspect.getInstance().guardDocumentInt(page);
		// A null label matches any label, so any bookmark pointing to this page passes.
		Assertions.assertTrue(new BookmarksToPageMessage(testDocument, page), findBookmark(null, page));
		return this;
	}

	@Guarded
	public BookmarkValidator withLinkToName(String destination) {
		GuardAspect.getInstance().guardValidator(destination);
		boolean found = false;
		for (Iterator iter = bookmarks.iterator(); iter.hasNext();) {
			// Because |= does not short-circuit, the loop visits every bookmark; the result is
			// true if any named destination equals the argument, and a bookmark without one fails
			// to match because equals(null) is false.
			found |= destination.equals(((Bookmark) iter.next()).getNamedDestination());
		}
		Assertions.assertTrue(new BookmarksToNameMessage(testDocument, destination), found);
		return this;
	}

	@Guarded
	public BookmarkValidator withLinkToURI(String uri) {
		GuardAspect.getInstance().guardValidator(uri);
		boolean found = false;
		for (Iterator iter = bookmarks.iterator(); iter.hasNext();) {
			found |= uri.equals(((Bookmark) iter.next()).getAction());
		}
		Assertions.assertTrue(new BookmarksToURIMessage(testDocument, uri), found);
		return this;
	}

	/**
	 * A bookmark with the label (any label when null) linking to the page
	 * (any page when 0).
	 */
	private boolean findBookmark(String label, int page) {
		for (Iterator iter = bookmarks.iterator(); iter.hasNext();) {
			Bookmark bookmark = (Bookmark) iter.next();
			// Example: findBookmark("Intro", 3) matches only a bookmark labelled Intro whose
			// related page is 3, while findBookmark(null, 0) matches any bookmark and is false
			// only on an empty list.
			if ((label == null || label.equals(bookmark.getLabel())) && (page == 0 || page == bookmark.getRelatedPage())) {
				return true;
			}
		}
		return false;
	}
}
