/*
 * Creates an image quantity message and adds the current number of images, already given as a
 * string, as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImagesOnPageQuantityMessage extends SingleDocumentMessage {

	public ImagesOnPageQuantityMessage(final IDocument document, final String currentNumberOfImages) {
		super(ImagesOnPageQuantityMessage.class, document);
		addParam(currentNumberOfImages);
	}
}
