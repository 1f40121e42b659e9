package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Error from a XPath expression. Could be a general error in validating with
 * the XML (PDF Unit) or an XPath syntax error.
 */
@ValidatorAnnotation
public class GeneralXPathMessage extends AbstractObteToMessage {

	public GeneralXPathMessage(final String expression) {
		super(GeneralXPathMessage.class);
		// The failing expression is added unchanged so it appears as the only parameter.
		addParam(expression);
	}
}
