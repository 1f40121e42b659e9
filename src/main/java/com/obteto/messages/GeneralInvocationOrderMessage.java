/*
 * Wrong-invocation-order message with no document and no parameters. It holds only its own class.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Method invocation order was wrong (GeneralInvocationOrderException)
 */
@ValidatorAnnotation
public class GeneralInvocationOrderMessage extends AbstractObteToMessage {

	public GeneralInvocationOrderMessage() {
		super(GeneralInvocationOrderMessage.class);
	}
}
