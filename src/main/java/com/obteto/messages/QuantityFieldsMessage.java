/*
 * Builds a message from its own class literal and the document, with no parameters added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityFieldsMessage extends SingleDocumentMessage {

	public QuantityFieldsMessage(IDocument document) {
		super(QuantityFieldsMessage.class, document);
	}

}
