/*
 * Message about images missing from a page. It has no parameters beyond the document.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ImagesNotOnPageMessage extends SingleDocumentMessage {

	public ImagesNotOnPageMessage(final IDocument document) {
		super(ImagesNotOnPageMessage.class, document);
	}
}
