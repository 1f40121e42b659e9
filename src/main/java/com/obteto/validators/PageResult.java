package com.obteto.validators;

/**
 * The result of a validation of a text string
 * on a certain page
 *
 */
public class PageResult {

    // === Data elements ===

    private int pageNumber;
    private String text;
    private boolean matched;

    // === Constructors and Initializer ===

    /**
     * Constructs this page result.
     */
    public PageResult(int pageNumber, String text, boolean matched) {
        // Values are fixed here, since there are no setters. pageNumber is stored as given,
        // without any range check.
        this.pageNumber = pageNumber;
        this.text = text;
        this.matched = matched;
    }

    // === Methods ===

    /**
     * Was the validation successful
     * @return true if the validation was successful
     */
    public boolean isMatched() {
        return matched;
    }

    /**
     * The text that was used for validation.
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * The number of the page in the test document
     * @return the page number
     */
    public int getPageNumber() {
        return pageNumber;
    }

}
