/*
 * Font availability message built from its own class and the document alone. It adds no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontAvailableValidator positive message
 */
@ValidatorAnnotation
public class FontAvailableMessage extends SingleDocumentMessage {

	public FontAvailableMessage(IDocument document) {
		super(FontAvailableMessage.class, document);
	}
}
