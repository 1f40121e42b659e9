/*
 * A message about one document that keeps only the text of an XPathExpression as its single
 * parameter.
 */
package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarksXPathMatchingMessage extends SingleDocumentMessage {

	public BookmarksXPathMatchingMessage(IDocument document,
			XPathExpression expression) {
		super(BookmarksXPathMatchingMessage.class, document);
		// The parameter comes from getExpression(), so a null expression throws
		// NullPointerException before anything is added.
		addParam(expression.getExpression());
	}
}
