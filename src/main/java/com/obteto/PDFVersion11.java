package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion11 extends PDFVersion {
	
	private PDFVersion11() {	    
		super("1.1");
	}
	
    /**
     * Every call returns a new object, so two instances are never identical.
     */
    public static PDFVersion getInstance() {
	    return new PDFVersion11();
	}
	
}
