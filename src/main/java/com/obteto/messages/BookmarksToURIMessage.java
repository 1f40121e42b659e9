/*
 * A message about one document that adds the given URI string as its only parameter after the
 * superclass call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksToURIMessage extends SingleDocumentMessage {

	public BookmarksToURIMessage(IDocument document, String uri) {
		super(BookmarksToURIMessage.class, document);
		addParam(uri);
	}
}
