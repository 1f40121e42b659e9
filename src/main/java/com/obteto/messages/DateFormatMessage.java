package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class DateFormatMessage extends AbstractObteToMessage {

	/**
	 * No document is involved, so it extends AbstractObteToMessage; date precedes format.
	 */
	public DateFormatMessage(String date, String format) {
		super(DateFormatMessage.class);
		addParam(date);
		addParam(format);
	}
}
