package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 *  Message if a document is tagged or not.
 * </p>
 *
 */
@ValidatorAnnotation public class TaggingAvailableMessage extends SingleDocumentMessage {

	/**
     * Constructs the message
     * @param document the document being tested
     */
	public TaggingAvailableMessage(IDocument document) {
		// The truncated document name is the only parameter this message carries.
		super(TaggingAvailableMessage.class, document);
	}

}
