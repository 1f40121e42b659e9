/*
 * Reports on one document and adds the given value, passed in as the pattern text, as the only
 * parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldMatchingRegexMessage extends SingleDocumentMessage {

	public FieldMatchingRegexMessage(IDocument document, String value) {
		super(FieldMatchingRegexMessage.class, document);
		addParam(value);
	}

}
