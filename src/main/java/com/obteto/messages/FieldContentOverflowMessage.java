/*
 * Reports on one document and adds the given value as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldContentOverflowMessage extends SingleDocumentMessage {

	public FieldContentOverflowMessage(IDocument document, String value) {
		super(FieldContentOverflowMessage.class, document);
		addParam(value);
	}

}
