/*
 * Reports on one document with two string parameters, the checked date and then the reference
 * date.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class DateBeforeMessage extends SingleDocumentMessage {

	public DateBeforeMessage(IDocument document, String date, String referenceDate) {
		super(DateBeforeMessage.class, document);
		// date goes in before referenceDate; swapping these calls would swap their positions in
		// the parameter list.
		addParam(date);
		addParam(referenceDate);
	}

}
