package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Message if a document does not have a version greater than an
 * example.
 *
 */
@ValidatorAnnotation public class VersionGreaterThanMessage extends SingleDocumentMessage {
	
    /**
     * Constructs the message
     * @param document to be tested
     */
	public VersionGreaterThanMessage(IDocument document) {
		// Only the truncated document name is passed; the compared version is not a parameter.
		super(VersionGreaterThanMessage.class, document);
	}

}
