/*
 * Document-free quotes message that holds only its own class and no parameters.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class InvalidQuotesMessage  extends AbstractObteToMessage {

	public InvalidQuotesMessage() {
		super(InvalidQuotesMessage.class);
	}
}
