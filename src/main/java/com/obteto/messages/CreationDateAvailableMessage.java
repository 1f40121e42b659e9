/*
 * Reports on one document by passing its own class and that document to SingleDocumentMessage,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CreationDateAvailableMessage extends SingleDocumentMessage {

	public CreationDateAvailableMessage(IDocument document) {
		super(CreationDateAvailableMessage.class, document);
	}

}
