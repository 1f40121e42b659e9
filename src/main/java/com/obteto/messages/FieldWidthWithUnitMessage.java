/*
 * Creates a field width message and adds three parameters in this order: field name, width as
 * text, then unit.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldWidthWithUnitMessage extends SingleDocumentMessage {

	/**
	 * FieldWidthValidator positive message, has value as detail
	 */
	public FieldWidthWithUnitMessage(final IDocument document, final String field, final double width, final String unit) {
		super(FieldWidthWithUnitMessage.class, document);
		addParam(field);
		// Concatenating with an empty string formats the double like Double.toString, so 12.5
		// becomes "12.5" and 10 becomes "10.0".
		addParam(width + "");
		addParam(unit);
	}

}
