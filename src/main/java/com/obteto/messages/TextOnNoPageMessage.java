package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a text was [not] found on any page at all.
 * </p>
 *
 */
@ValidatorAnnotation public class TextOnNoPageMessage extends SingleDocumentMessage { 

    /**
     * Constructs the message
     * @param document the document being tested
     * @param text the text that was [not] found on any page
     */
	public TextOnNoPageMessage(IDocument document, String text) {
		super(TextOnNoPageMessage.class, document);
		// The text becomes the second parameter; only the preceding document name is shortened
		// when it exceeds 50 characters.
		addParam(text);
	}

}
