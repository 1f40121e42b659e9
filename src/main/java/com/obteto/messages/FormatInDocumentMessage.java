package com.obteto.messages;

import com.obteto.DocumentFormat;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FormatInDocumentValidator Positive message
 */
@ValidatorAnnotation
public class FormatInDocumentMessage extends SingleDocumentMessage {

	/**
	 * FormatInDocumentValidator Positive message, has correct document
	 * format as detail.
	 */
	public FormatInDocumentMessage(final IDocument document,
			final DocumentFormat format) {
		super(FormatInDocumentMessage.class, document);
		// format.toString() supplies the detail text, so format must be non-null; it is the only
		// parameter.
		addParam(format.toString());
	}
}
