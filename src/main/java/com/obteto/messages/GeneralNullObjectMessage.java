package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * The method got a null object as parameter, which is not allowed
 * (InvalidUsageNullObjectException)
 */
@ValidatorAnnotation
public class GeneralNullObjectMessage extends AbstractObteToMessage {

	/**
	 * Takes no arguments, so the message cannot name which parameter was null.
	 */
	public GeneralNullObjectMessage() {
		super(GeneralNullObjectMessage.class);
	}
}
