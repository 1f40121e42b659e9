package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if substring matched/not matched the text of a page.
 *
 */
@UseDiffBrackets
@ValidatorAnnotation public class TextOnPageMatchingCompleteMessage extends SingleDocumentMessage{ 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number of the substring
     * @param text the text of the page
     * @param example the substring to test
     */
	public TextOnPageMatchingCompleteMessage(IDocument document, Integer pageNumber, String text, String example) {
		super(TextOnPageMatchingCompleteMessage.class, document);
		// Four parameters in fixed order: document name, page number, page text, then the example.
		// The page text is not truncated.
		addParam(pageNumber.toString());
		addParam(text);
		addParam(example);
	}

}
