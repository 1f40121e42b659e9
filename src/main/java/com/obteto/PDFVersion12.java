package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion12 extends PDFVersion {
	
	private PDFVersion12() {
		super("1.2");
	}
	
    /**
     * Returns a new instance of PDFVersion12.
     * 
     * @return New instance of PDFVersion12
     */
    public static PDFVersion getInstance() {
	    // Every call returns a new object, so two instances are never identical or equal.
	    return new PDFVersion12();
	}
}
