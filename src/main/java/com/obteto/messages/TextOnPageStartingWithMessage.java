package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if the text of attribute document starts/does not
 * start with the substring.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageStartingWithMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the substring to test
     */
	public TextOnPageStartingWithMessage(IDocument document, Integer pageNumber, String text) {
		super(TextOnPageStartingWithMessage.class, document);
		// Converting the boxed page number calls toString, so pageNumber must not be null. The
		// substring follows as the third parameter.
		addParam(pageNumber.toString());
		addParam(text);
	}

}
