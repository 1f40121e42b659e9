/*
 * Reports on one document, handing only its own class and that document to SingleDocumentMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class DateMatchingMessage extends SingleDocumentMessage {

	public DateMatchingMessage(IDocument document) {
		super(DateMatchingMessage.class, document);
	}

}
