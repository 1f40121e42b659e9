/*
 * Image availability message that holds only its own class and the document.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImageAvailableMessage extends SingleDocumentMessage {

	public ImageAvailableMessage(final IDocument document) {
		super(ImageAvailableMessage.class, document);
	}
}
