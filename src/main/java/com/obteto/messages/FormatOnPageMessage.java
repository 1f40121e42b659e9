package com.obteto.messages;

import com.obteto.DocumentFormat;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FormatInPageValidator Positive message
 */
@ValidatorAnnotation
public class FormatOnPageMessage extends SingleDocumentMessage {

	/**
	 * FormatInPageValidator Positive message, has correct document
	 * format as detail.
	 */
	public FormatOnPageMessage(final IDocument document,
			final DocumentFormat format) {
		super(FormatOnPageMessage.class, document);
		// The page format is turned into text with toString(); a null format throws
		// NullPointerException.
		addParam(format.toString());
	}
}
