package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if text was [not] found on multiple pages.
 * </p>
 *
 */
@ValidatorAnnotation public class TextFoundOnMultiplePagesMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param text the text that was [not] found on multiple pages
     */
	public TextFoundOnMultiplePagesMessage(IDocument document, String text) {
		super(TextFoundOnMultiplePagesMessage.class, document);
		// The searched text follows the document name as the second parameter and, unlike the
		// name, is not truncated here.
		addParam(text);
	}

}
