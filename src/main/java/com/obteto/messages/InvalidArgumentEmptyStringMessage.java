package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * A parameter with type of String was empty (InvalidArgumentEmptyStringException)
 */
@ValidatorAnnotation
public class InvalidArgumentEmptyStringMessage 
	extends AbstractObteToMessage {

	/**
	 * Takes no arguments, so the message cannot say which string was empty.
	 */
	public InvalidArgumentEmptyStringMessage() {
		super(InvalidArgumentEmptyStringMessage.class);
	}
}
