package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data type expressing PDF Version in documents.
 */
@ValidatorAnnotation
public final class PDFVersion13 extends PDFVersion {
	
	private PDFVersion13() {
		super("1.3");
	}
	
    public static PDFVersion getInstance() {
	    // Every call returns a new object, so two instances are never identical.
	    return new PDFVersion13();
	}
	
}
