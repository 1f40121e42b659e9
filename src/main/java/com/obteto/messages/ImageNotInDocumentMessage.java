/*
 * Creates an image-not-in-document message. The image text passes through the inherited truncate
 * before it is added as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImageNotInDocumentMessage extends SingleDocumentMessage {

	public ImageNotInDocumentMessage(final IDocument document, final String image) {
		super(ImageNotInDocumentMessage.class, document);
		addParam(truncate(image));
	}
}
