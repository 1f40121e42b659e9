/*
 * A deprecated unchecked exception. It reads its text from the given message object once, at
 * construction, so a null message throws NullPointerException.
 */
package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

import obfuscated.ValidatorAnnotation;

/**
 * Runtime error
 */
@Deprecated
@ValidatorAnnotation
public class ObteToError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ObteToError(IPDFUnitMessage message) {
		super(message.getMessage());
	}
}
