package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion15 extends PDFVersion {
	
	private PDFVersion15() {
		super("1.5");
	}
	
    /**
     * Returns a new instance of PDFVersion15.
     * 
     * @return New instance of PDFVersion15
     */
    public static PDFVersion getInstance() {
	    // Every call returns a new object, so two instances are never identical or equal.
	    return new PDFVersion15();
	}
	
}
