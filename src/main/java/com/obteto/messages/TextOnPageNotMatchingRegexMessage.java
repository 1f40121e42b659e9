package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if the text of the given page [not] matches a regular expression.
 * </p>
 *
 */
@ValidatorAnnotation public class TextOnPageNotMatchingRegexMessage extends SingleDocumentMessage {

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number with the text to test
     * @param regex the regex to test
     */
	public TextOnPageNotMatchingRegexMessage(IDocument document, Integer pageNumber, String regex) {
		super(TextOnPageNotMatchingRegexMessage.class, document);
		// Parameters are document name, page number and regex, in that order. A null Integer page
		// number throws NullPointerException here.
		addParam(pageNumber.toString());
		addParam(regex);
	}

}
