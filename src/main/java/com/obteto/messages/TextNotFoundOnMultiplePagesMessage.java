package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if text was [not] found on multiple pages.
 * </p>
 *
 */
@ValidatorAnnotation public class TextNotFoundOnMultiplePagesMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param text the text that was [not] found on multiple pages
     */
	public TextNotFoundOnMultiplePagesMessage(IDocument document, String text) {
		super(TextNotFoundOnMultiplePagesMessage.class, document);
		// The second parameter is the searched text, kept at full length; the document name before
		// it is truncated.
		addParam(text);
	}

}
