/*
 * Creates a font XPath matching message. Both constructors add one parameter: either the path
 * string as given, or the expression text taken from an XPathExpression, which must not be null.
 */
package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontXPathMatchingValidator Positive message
 */
@ValidatorAnnotation
public class FontXPathMatchingMessage extends SingleDocumentMessage {

	public FontXPathMatchingMessage(IDocument document, String path) {
		super(FontXPathMatchingMessage.class, document);
		addParam(path);
	}

	public FontXPathMatchingMessage(IDocument document, XPathExpression xpath) {
		super(FontXPathMatchingMessage.class, document);
		addParam(xpath.getExpression());
	}
}
