package com.obteto.util;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.SimpleNamedDestination;

import java.util.HashMap;

import obfuscated.ValidatorAnnotation;

/**
 * The named destinations of a PDF, as iText exports them to XML.
 */
@ValidatorAnnotation
public final class XMLConvertHelperNamedDestinations {

	/**
	 * The names with their destinations, e.g. "2 XYZ 0 842 0".
	 */
	public static synchronized HashMap<String, String> getNamedDestinations(final PdfReader pdfReader) {
		return SimpleNamedDestination.getNamedDestination(pdfReader, false);
	}
}
