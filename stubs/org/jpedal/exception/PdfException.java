/*
 * Stand-in for JPedal's PdfException, which no registry serves: a checked
 * exception that carries the failures of the PDFBox renderer behind the
 * PdfDecoder stand-in.
 */
package org.jpedal.exception;

public class PdfException extends Exception {

	private static final long serialVersionUID = 1L;

	public PdfException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
