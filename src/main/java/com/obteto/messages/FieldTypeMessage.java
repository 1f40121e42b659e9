/*
 * Creates a field type message for a document. The parameter it adds is the type string, not a
 * field name.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldTypeValidator positive message.
 * Details: field type
 */
@ValidatorAnnotation
public class FieldTypeMessage extends SingleDocumentMessage {

	public FieldTypeMessage(IDocument document, String type) {
		super(FieldTypeMessage.class, document);
		addParam(type);
	}
}
