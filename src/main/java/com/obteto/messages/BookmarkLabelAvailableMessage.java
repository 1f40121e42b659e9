/*
 * A message about one document whose only parameter is the given bookmark label, added after the
 * superclass call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarkLabelAvailableMessage extends SingleDocumentMessage {

	public BookmarkLabelAvailableMessage(IDocument document, String label) {
		super(BookmarkLabelAvailableMessage.class, document);
		addParam(label);
	}
}
