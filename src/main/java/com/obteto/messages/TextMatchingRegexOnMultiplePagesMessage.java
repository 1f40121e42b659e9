package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if text matching a regular expression was [not] found on
 * multiple pages.
 * </p>
 *
 */
@ValidatorAnnotation public class TextMatchingRegexOnMultiplePagesMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param regex the text that was [not] found on multiple pages
     */
	public TextMatchingRegexOnMultiplePagesMessage(IDocument document, String regex) {
		super(TextMatchingRegexOnMultiplePagesMessage.class, document);
		// The regex is stored as given, as the second parameter after the document name; no
		// truncation is applied here.
		addParam(regex);
	}

}
