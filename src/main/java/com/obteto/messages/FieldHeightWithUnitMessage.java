/*
 * Reports on one document with three parameters in order: name, height as text, and the
 * measurement unit.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldHeightWithUnitMessage extends SingleDocumentMessage {

	public FieldHeightWithUnitMessage(IDocument document, String name, double height,
			String measurementUnit) {
		super(FieldHeightWithUnitMessage.class, document);
		addParam(name);
		// Concatenating with "" applies Double.toString, so 12.5 becomes "12.5" and a height of 10
		// becomes "10.0".
		addParam("" + height);
		addParam(measurementUnit);
	}

}
