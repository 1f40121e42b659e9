/*
 * Passes its class and the tested document to the superclass and attaches no parameters of its
 * own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class QuantityEmbeddedFilesMessage extends SingleDocumentMessage {

	public QuantityEmbeddedFilesMessage(IDocument testedDocument) {
		super(QuantityEmbeddedFilesMessage.class, testedDocument);
	}

}
