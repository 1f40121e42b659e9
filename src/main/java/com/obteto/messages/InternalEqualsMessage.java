package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Equals method called and result wrong (InternalEqualsError).
 */
@ValidatorAnnotation
public class InternalEqualsMessage extends AbstractObteToMessage {

	public InternalEqualsMessage(final String detail) {
		super(InternalEqualsMessage.class);
		// The detail describing the wrong equals result is the single parameter.
		super.addParam(detail);
	}

}
