package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 *<p>
 *  Message when a tag value check was performed.
 *</p>
 *
 */
@ValidatorAnnotation public class TagValueMessage extends SingleDocumentMessage {

	/**
     * Constructs the message
     * @param document the document being tested
     * @param tagValue the tag value being tested
     */
	public TagValueMessage(IDocument document, String tagValue) {
		super(TagValueMessage.class, document);
		// The tag value becomes the second parameter, after the truncated document name, and keeps
		// its full length.
		addParam(tagValue);
	}

}
