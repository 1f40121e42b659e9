package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * An int was negative, which is not allowed (InvalidArgumentIntNegativeException)
 */
@ValidatorAnnotation
public class InvalidArgumentIntNegativeMessage extends AbstractObteToMessage {

	/**
	 * Takes no arguments; the message does not carry the negative value itself.
	 */
	public InvalidArgumentIntNegativeMessage() {
		super(InvalidArgumentIntNegativeMessage.class);
	}
}
