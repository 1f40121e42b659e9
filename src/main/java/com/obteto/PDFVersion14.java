package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion14 extends PDFVersion {
	
	private PDFVersion14() {
		super("1.4");
	}
	
    public static PDFVersion getInstance() {
	    // Every call returns a new object, so two instances are never identical.
	    return new PDFVersion14();
	}
	
}
