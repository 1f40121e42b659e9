package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Equals or hashCode method was invoked on a PDF Unit object 
 * (GeneralEqualsHashCode)
 */
@ValidatorAnnotation
public class GeneralEqualsHashcodeMessage extends AbstractObteToMessage {

	/**
	 * Takes no document and no parameters; only the message class is passed on.
	 */
	public GeneralEqualsHashcodeMessage() {
		super(GeneralEqualsHashcodeMessage.class);
	}
}
