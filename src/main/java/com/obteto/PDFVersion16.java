package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion16 extends PDFVersion {
	
	private PDFVersion16() {
		super("1.6");
	}
	
    /**
     * Returns a new instance of PDFVersion16.
     * 
     * @return New instance of PDFVersion16
     */
    public static PDFVersion getInstance() {
	    // Every call returns a new object, so two instances are never identical or equal.
	    return new PDFVersion16();
	}	
	
}
