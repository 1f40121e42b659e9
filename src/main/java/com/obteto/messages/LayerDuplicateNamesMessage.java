/*
 * Duplicate layer names message tied to the document. It holds its own class and no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * LayerDuplicateNamesValidator Positive message
 */
@ValidatorAnnotation
public class LayerDuplicateNamesMessage extends SingleDocumentMessage {

	public LayerDuplicateNamesMessage(final IDocument document) {
		super(LayerDuplicateNamesMessage.class, document);
	}
}
