/*
 * Layer availability message that holds only its own class and the document.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class LayerAvailableMessage extends SingleDocumentMessage {

	public LayerAvailableMessage(final IDocument document) {
		super(LayerAvailableMessage.class, document);
	}
}
