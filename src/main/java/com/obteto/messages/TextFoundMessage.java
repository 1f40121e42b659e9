package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a text was [not] found as often as an
 * example.
 * </p>
 *
 */
@ValidatorAnnotation public class TextFoundMessage extends SingleDocumentMessage { 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param count the count found as often
     */
	public TextFoundMessage(IDocument document, int count) {
		super(TextFoundMessage.class, document);
		// The count is stored as its decimal string, e.g. 3 becomes "3", after the document name.
		addParam(String.valueOf(count));
	}

}
