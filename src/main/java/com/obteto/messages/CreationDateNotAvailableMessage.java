/*
 * Hands its own class and the single document to SingleDocumentMessage; it adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CreationDateNotAvailableMessage extends SingleDocumentMessage {

	public CreationDateNotAvailableMessage(IDocument document) {
		super(CreationDateNotAvailableMessage.class, document);
	}

}
