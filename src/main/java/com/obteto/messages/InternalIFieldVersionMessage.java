/*
 * Document-free internal message that holds only its own class and no parameters.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class InternalIFieldVersionMessage extends AbstractObteToMessage {

	public InternalIFieldVersionMessage() {
		super(InternalIFieldVersionMessage.class);
	}
}
