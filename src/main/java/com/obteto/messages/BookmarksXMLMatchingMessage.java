/*
 * A message about one document that stores the given XML string, unchanged, as its single
 * parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksXMLMatchingMessage extends SingleDocumentMessage {

	public BookmarksXMLMatchingMessage(IDocument document, String xml) {
		super(BookmarksXMLMatchingMessage.class, document);
		addParam(xml);
	}
}
