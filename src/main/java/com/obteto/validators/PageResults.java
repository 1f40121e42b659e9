package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.InternalLogicMessage;

import java.util.Iterator;
import java.util.Vector;

/**
 * The combined results of a text validation
 * through all pages of a document.
 *
 */
public class PageResults {

    // === Data elements ===

    private Vector results;

    // === Constructors and Initializer ===

    /**
     * Constructs this PageResults.
     */
    public PageResults() {
        super();
        // Results keep insertion order, and that order decides which result counts as "first"
        // below.
        results  = new Vector();
    }

    // === Methods ===

    /**
     * Adds a page result to this object
     */
    public void addResult(PageResult pageResult) {
        results.add(pageResult);
    }

    /**
     * Returns true if any PageResult
     * was successful.
     * @return true if any was successful
     */
    public boolean anyMatched() {
        // With no results added, anyMatched is false, and noneMatched below is true.
        boolean matched = false;
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            PageResult pageResult = (PageResult) iter.next();
            if(pageResult.isMatched()){
                matched = true;
                break;
            }
        }
        return matched;
    }

    /**
     * Returns true if no PageResult
     * was successful.
     * @return true if none was successful
     */
    public boolean noneMatched() {
        // Always the negation of anyMatched for the same results.
        boolean noneMatched = true;
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            PageResult pageResult = (PageResult) iter.next();
            if(pageResult.isMatched()){
                noneMatched = false;
                break;
            }
        }
        return noneMatched;
    }

    /**
     * @return number of the first unmatched page
     */
    public int getFirstUnmatchedPage() {
        // "First" means first added, not lowest page number.
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            PageResult result = (PageResult) iter.next();
            if(!result.isMatched()){
                return result.getPageNumber();
            }
        }
        // Callers must know an unmatched result exists. When every result matched, or none was
        // added, this throws instead of returning a page.
        throw new ObteToValidationException(new InternalLogicMessage());
    }

    /**
     * The text of the first page unmatched in a text validation.
     * @return the text on the page
     */
    public String getFirstUnmatchedText() {
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            PageResult result = (PageResult) iter.next();
            if(!result.isMatched()){
                return result.getText();
            }
        }
        // Same rule as getFirstUnmatchedPage: throws when no unmatched result exists.
        throw new ObteToValidationException(new InternalLogicMessage());
    }

}
