/*
 * Page-level counterpart of the image message. It also passes the image text through truncate
 * before adding it.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImageNotOnPageMessage extends SingleDocumentMessage {

	public ImageNotOnPageMessage(final IDocument document, final String image) {
		super(ImageNotOnPageMessage.class, document);
		addParam(truncate(image));
	}
}
