package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * A parameter with type of array was empty (InvalidArgumentEmptyArrayException)
 */
@ValidatorAnnotation
public class InvalidArgumentEmptyArrayMessage extends AbstractObteToMessage {

	/**
	 * Takes no arguments, so the message cannot say which array was empty.
	 */
	public InvalidArgumentEmptyArrayMessage() {
		super(InvalidArgumentEmptyArrayMessage.class);
	}
}
