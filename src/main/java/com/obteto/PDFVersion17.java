package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 * <p>
 * <b>NOTE: Please use getInstance() to create a new instance of
 * PDFVersion17!</b>
 */
@ValidatorAnnotation
public final class PDFVersion17 extends PDFVersion {
	
	private PDFVersion17() {
		super("1.7");
	}	
	
    /**
     * Returns a new instance of PDFVersion17.
     * 
     * @return New instance of PDFVersion17
     */
    public static PDFVersion getInstance() {
	    // The private constructor leaves this method as the only way in. Each call returns a new
	    // object, never a shared one.
	    return new PDFVersion17();
	}
	
}
