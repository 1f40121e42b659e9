/*
 * Reports on one document with two string parameters, the checked date and then the reference
 * date.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class DateAfterMessage extends SingleDocumentMessage {

	public DateAfterMessage(IDocument document, String date, String referenceDate) {
		super(DateAfterMessage.class, document);
		// Order matters: date is added first and referenceDate second, so positional use of the
		// parameters follows this sequence.
		addParam(date);
		addParam(referenceDate);
	}

}
