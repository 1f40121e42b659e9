package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a document has Trapped Info.
 * </p>
 *
 */
@ValidatorAnnotation public class TrappedInfoMessage extends SingleDocumentMessage {

    /**
     * Constructs the message
     * @param document the document being tested
     */
	public TrappedInfoMessage(IDocument document) {
		// Carries only the truncated document name; no trapped value is passed as a parameter.
		super(TrappedInfoMessage.class, document);
	}

}
