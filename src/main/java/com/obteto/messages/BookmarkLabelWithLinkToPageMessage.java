/*
 * A message about one document whose parameters are added in order, the label first and then the
 * page number as text.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarkLabelWithLinkToPageMessage extends SingleDocumentMessage {

	public BookmarkLabelWithLinkToPageMessage(IDocument document,
			String label, Integer pageNumber) {
		super(BookmarkLabelWithLinkToPageMessage.class, document);
		addParam(label);
		// A null pageNumber throws NullPointerException at this call.
		addParam(pageNumber.toString());
	}
}
