/*
 * Creates an image-not-found message and hands the file name to the superclass in place of a
 * document.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImageNotFoundMessage extends SingleDocumentMessage {

	public ImageNotFoundMessage(final String filename) {
		super(ImageNotFoundMessage.class, filename);
	}
}
