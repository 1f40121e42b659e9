/*
 * Reports on one document and adds the given value, passed in as the pattern text, as its only
 * parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotMatchingRegexMessage extends SingleDocumentMessage {

	public FieldNotMatchingRegexMessage(IDocument document, String value) {
		super(FieldNotMatchingRegexMessage.class, document);
		addParam(value);
	}

}
