/*
 * Fans bookmark checks out to every document in a group by walking the held DocumentValidators in
 * order and forwarding the same request to each. hasBookmarks builds one bookmark validator per
 * document into bookmarkValidators, and matchingXPath and both matchingXML forms then walk that
 * list, so hasBookmarks or hasBookmark must run before any of them. hasBookmark also returns a
 * details validator that holds this object, so a chain can come back here afterwards.
 */
package com.obteto.validators;

import com.obteto.XPathExpression;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation

/**
 * This is a helper class for the fluent API.
 */
public class MultiDocumentBookmarkValidator {

    /**
     * One DocumentValidator per document, stored by reference from the constructor, so every walk
     * here uses the caller's own Vector.
     */
    private Vector documentValidators;
    /**
     * Null until hasBookmarks runs; each later call replaces it with fresh per-document validators
     * rather than adding to it.
     */
    private Vector bookmarkValidators;

    protected MultiDocumentBookmarkValidator(Vector documentValidators) {
        this.documentValidators = documentValidators;
    }

    public MultiDocumentBookmarkDetailsValidator hasBookmark() {
        
        // Collects one details validator per document, in the same order as documentValidators.
        Vector bookmarkDetailsValidators = new Vector();
        Iterator i = this.documentValidators.iterator();
        while (i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            bookmarkDetailsValidators.add(documentValidator.hasBookmark());
        }
        MultiDocumentBookmarkDetailsValidator multiDocumentBookmarkDetailsValidator = 
            new MultiDocumentBookmarkDetailsValidator(bookmarkDetailsValidators,this);
        // Also fills bookmarkValidators, so once the chain returns here through the details
        // validator the matching methods have a list to walk.
        hasBookmarks();
        return multiDocumentBookmarkDetailsValidator;
    }

    public MultiDocumentBookmarkValidator hasBookmarks() {
        bookmarkValidators = new Vector();
        Iterator i = this.documentValidators.iterator();
        while (i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            bookmarkValidators.add(documentValidator.hasBookmarks());
        }
        return this;
    }

    @Guarded public MultiDocumentBookmarkValidator matchingXPath(XPathExpression expression) {
        GuardAspect.getInstance().guardValidator(expression);
        
        // Needs bookmarkValidators from hasBookmarks or hasBookmark; if neither ran, the field is
        // null and this line throws NullPointerException.
        Iterator i = this.bookmarkValidators.iterator();
        while (i.hasNext()) {
            BookmarkValidator bookmarkValidator = (BookmarkValidator) i.next();
            bookmarkValidator.matchingXPath(expression);
        }
        return this;
    }

    @Guarded public MultiDocumentBookmarkValidator matchingXML(File expectedBookmarks) {
        GuardAspect.getInstance().guardValidator(expectedBookmarks);
        
        Iterator i = this.bookmarkValidators.iterator();
        while (i.hasNext()) {
            BookmarkValidator bookmarkValidator = (BookmarkValidator) i.next();
            bookmarkValidator.matchingXML(expectedBookmarks);
        }
        return this;
    }

    @Guarded public MultiDocumentBookmarkValidator matchingXML(String expectedBookmarks) {
        GuardAspect.getInstance().guardValidator(expectedBookmarks);
        
        Iterator i = this.bookmarkValidators.iterator();
        while (i.hasNext()) {
            BookmarkValidator bookmarkValidator = (BookmarkValidator) i.next();
            bookmarkValidator.matchingXML(expectedBookmarks);
        }
        return this;
    }

}
