package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if a document does not have a version less than an
 * example.
 *
 */
@ValidatorAnnotation public class VersionLessThanMessage extends SingleDocumentMessage {
	
    /**
     * Constructs the message
     * @param document to be tested
     */
	public VersionLessThanMessage(IDocument document) {
		// The single parameter is the truncated document name; the expected version is not
		// included.
		super(VersionLessThanMessage.class, document);
	}

}
