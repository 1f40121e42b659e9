package com.obteto.messages;

import com.obteto.internal.spi.IDocumentForValidationModules;

import obfuscated.ValidatorAnnotation;

/**
 * A super class for all messages accessing one PDF document.
 * The document's name is therefore the first parameter for
 * the message.
 *
 */
@ValidatorAnnotation
public class SingleDocumentMessage extends AbstractObteToMessage {
	
	protected SingleDocumentMessage(Class messageClass, IDocumentForValidationModules document) {
		super(messageClass);
		addParam(truncate(document.getName()));
	}

	protected SingleDocumentMessage(Class messageClass, String text) {
		super(messageClass);
		addParam(truncate(text));
	}
	
	/**
	 * Texts of at most 63 characters pass unchanged. Longer ones keep the first 10 and the last
	 * 50, so an 80-character text becomes 63.
	 */
	protected String truncate(String text) {
		// A null text throws NullPointerException here.
		int length = text.length();
		if (length <= 63) {
			return text;
		}
		return text.substring(0, 10) + "..." + text.substring(length - 50, length);
	}
}
