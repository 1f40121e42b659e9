package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if the page with the given number does or does not
 * have any text.
 *
 */
@ValidatorAnnotation public class TextNoTextOnPageMessage extends SingleDocumentMessage { 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param pageNumber the page number
     */
	public TextNoTextOnPageMessage(IDocument document, Integer pageNumber) {
		super(TextNoTextOnPageMessage.class, document);
		// pageNumber is a boxed Integer, so a null page number throws NullPointerException before
		// the parameter is added.
		addParam(pageNumber.toString());
	}

}
