package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if substring was [not] contained on a page.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageContainingMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the substring to test
     */
	public TextOnPageContainingMessage(IDocument document, Integer pageNumber, String text) {
		super(TextOnPageContainingMessage.class, document);
		// Order matters: the page number is the second parameter and the substring the third. A
		// null pageNumber throws NullPointerException.
		addParam(pageNumber.toString());
		addParam(text);
	}

}
