package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if substring is/is not at the end of the text
 * of a page.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageEndingWithMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the substring to test
     */
	public TextOnPageEndingWithMessage(IDocument document, Integer pageNumber, String text) {
		super(TextOnPageEndingWithMessage.class, document);
		// Parameters are document name, page number, then the expected ending; swapping these
		// calls shifts every later position.
		addParam(pageNumber.toString());
		addParam(text);
	}

}
