package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * The method got a null object as parameter, which is not allowed.
 */
@ValidatorAnnotation
public class InvalidArgumentParameterNullMessage extends AbstractObteToMessage {

	/**
	 * Takes no arguments, so the null parameter is not named in the message.
	 */
	public InvalidArgumentParameterNullMessage() {
		super(InvalidArgumentParameterNullMessage.class);
	}
}
