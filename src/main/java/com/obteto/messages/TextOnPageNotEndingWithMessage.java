package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if substring is not at the end of the text
 * of a page.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageNotEndingWithMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the pageNumber of the substring
     * @param textTest the substring to test
     */
	public TextOnPageNotEndingWithMessage(IDocument document, Integer pageNumber, String textTest) {
		super(TextOnPageNotEndingWithMessage.class, document);
		// The page number becomes parameter two and textTest parameter three. UseDiffBrackets is
		// inherited at runtime, so subclasses are marked too.
		addParam(pageNumber.toString());
		addParam(textTest);
	}

}
