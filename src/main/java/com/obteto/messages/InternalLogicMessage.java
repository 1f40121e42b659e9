package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Something really strange occurred, which we had thought can't 
 * happen. Probably an internal error within the library happened.
 */
@ValidatorAnnotation
public class InternalLogicMessage extends AbstractObteToMessage {

	/**
	 * Carries no detail; only the message class is passed to the superclass.
	 */
	public InternalLogicMessage() {
		super(InternalLogicMessage.class);
	}
}
