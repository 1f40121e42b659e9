package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 *<p>
 *  Message when a tag name check was performed.
 *</p>
 *
 */
@ValidatorAnnotation public class TagNameMessage extends SingleDocumentMessage {

	/**
     * Constructs the message
     * @param document the document being tested
     * @param tagName the tag name being tested
     */
	public TagNameMessage(IDocument document, String tagName) {
		super(TagNameMessage.class, document);
		// Added after the document name, so the tag name is the second parameter; it is not
		// truncated.
		addParam(tagName);
	}

}
