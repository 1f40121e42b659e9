/*
 * A message about one document that stores the given name as its single parameter after the
 * superclass call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksToNameMessage extends SingleDocumentMessage {

	public BookmarksToNameMessage(IDocument document, String name) {
		super(BookmarksToNameMessage.class, document);
		addParam(name);
	}
}
