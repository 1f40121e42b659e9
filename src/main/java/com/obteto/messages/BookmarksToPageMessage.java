/*
 * A message about one document whose one parameter is the page number as text; a null page number
 * throws NullPointerException.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksToPageMessage extends SingleDocumentMessage {

	public BookmarksToPageMessage(IDocument document, Integer pageNumber) {
		super(BookmarksToPageMessage.class, document);
		addParam(pageNumber.toString());
	}
}
