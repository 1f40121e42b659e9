package com.obteto;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * WRAPPER CLASS : Data types expressing PDF Versions in documents.
 */
@ValidatorAnnotation
public class PDFVersion {
	
	private String version;

	/**
	 * Subclasses fix the string through this constructor. Outside code goes through withName,
	 * which guards the value first.
	 */
	protected PDFVersion(String version) {
		this.version = version;
	}	
	
	/**
	 * Returns the version string.
	 * 
	 * @return String representing the PDF Version represented by this
	 *         wrapper object.
	 */
	public String getPDFString() {
		return version;
	}	
	
    /**
     * Creates a PDFVersion for the given version string.
     * @param version the PDF version, e.g. "1.4"
     * @return New PDFVersion instance for the given version parameter.
     */
    @Guarded
    public synchronized static PDFVersion withName(String version) {
	
    	// The string is validated before any instance exists. Every call returns a new object.
    	GuardAspect.getInstance().guardPdfVersion(version);
    	
    	return new PDFVersion(version);
    }
	
}
