package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * An int is not positive - zero or negative - which is not allowed
 * (InvalidArgumentIntNotPositiveException)
 */
@ValidatorAnnotation
public class InvalidArgumentIntNotPositiveMessage extends AbstractObteToMessage {

	/**
	 * Takes no arguments; the rejected zero or negative value is not part of the message.
	 */
	public InvalidArgumentIntNotPositiveMessage() {
		super(InvalidArgumentIntNotPositiveMessage.class);
	}
}
