/*
 * A message about one document, built only from its own class and the document passed to
 * SingleDocumentMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksAvailableMessage extends SingleDocumentMessage {

	public BookmarksAvailableMessage(IDocument document) {
		super(BookmarksAvailableMessage.class, document);
	}
}
