package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldPrintableValidator positive message.
 * Details: field, which must be printable
 */
@ValidatorAnnotation
public class FieldPrintableMessage extends SingleDocumentMessage {

	/**
	 * Takes the field that must be printable; it becomes the only parameter.
	 */
	public FieldPrintableMessage(IDocument document, String field) {
		super(FieldPrintableMessage.class, document);
		addParam(field);
	}
}
