package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if a document's version was different from the example.
 *
 */
@ValidatorAnnotation public class VersionMessage extends SingleDocumentMessage {
	
    /**
     * Constructs the message
     * @param document the document being tested
     */
	public VersionMessage(IDocument document) {
		// Only the document name, shortened beyond 50 characters, is passed as a parameter.
		super(VersionMessage.class, document);
	}

}
