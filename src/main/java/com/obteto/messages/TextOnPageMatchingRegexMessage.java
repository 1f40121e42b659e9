package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a text of the given page [not] matches a regular expression.
 * </p>
 *
 */
@ValidatorAnnotation public class TextOnPageMatchingRegexMessage extends SingleDocumentMessage {
	
    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number with the text to test
     * @param regex the regex to test
     */
	public TextOnPageMatchingRegexMessage(IDocument document, Integer pageNumber, String regex) {
		super(TextOnPageMatchingRegexMessage.class, document);
		// The page number goes second and the regex third. Unlike the substring messages, this
		// class is not marked UseDiffBrackets.
		addParam(pageNumber.toString());
		addParam(regex);
	}

}
