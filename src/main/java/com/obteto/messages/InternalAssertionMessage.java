package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * A internal assertion failed within the library (InternalAssertionError).
 */
@UseDiffBrackets
@ValidatorAnnotation
public class InternalAssertionMessage extends AbstractObteToMessage {

	public InternalAssertionMessage(final String detail) {
		super(InternalAssertionMessage.class);
		// The detail text is the only parameter; it is added through super.addParam.
		super.addParam(detail);
	}
}
