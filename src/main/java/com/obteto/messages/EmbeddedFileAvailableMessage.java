/*
 * Reports on one document by passing its own class and that document to SingleDocumentMessage,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class EmbeddedFileAvailableMessage extends SingleDocumentMessage {

	public EmbeddedFileAvailableMessage(IDocument document) {
		super(EmbeddedFileAvailableMessage.class, document);
	}

}
