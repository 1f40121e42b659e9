/*
 * Creates an XPath matching message for a field. Only the expression text from getExpression is
 * kept, so a null xpath throws NullPointerException.
 */
package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldXPathMatchingValidator positive message
 */
@ValidatorAnnotation
public class FieldXPathMatchingMessage extends SingleDocumentMessage {

	public FieldXPathMatchingMessage(IDocument document, XPathExpression xpath) {
		super(FieldXPathMatchingMessage.class, document);
		addParam(xpath.getExpression());
	}
}
