package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if the text of attribute document starts/does not
 * start with the substring.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageNotStartingWithMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the substring to test
     */
	public TextOnPageNotStartingWithMessage(IDocument document, Integer pageNumber, String text) {
		super(TextOnPageNotStartingWithMessage.class, document);
		// The page number precedes the substring in the parameter list; only the document name,
		// added by the superclass, is truncated.
		addParam(pageNumber.toString());
		addParam(text);

	}

}
