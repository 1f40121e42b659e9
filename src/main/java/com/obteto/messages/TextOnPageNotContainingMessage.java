package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if substring was [not] contained on a page.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageNotContainingMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the substring to test
     */
	public TextOnPageNotContainingMessage(IDocument document, Integer pageNumber, String text) {
		super(TextOnPageNotContainingMessage.class, document);
		// Same parameter layout as the containing variant: document name, page number, substring.
		// A null page number fails here.
		addParam(pageNumber.toString());
		addParam(text);
	}

}
