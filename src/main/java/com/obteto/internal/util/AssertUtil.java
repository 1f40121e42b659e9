/*
 * Throws an ObteToValidationException with the null-parameter message when given null; any other
 * value passes.
 */
package com.obteto.internal.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.InvalidArgumentParameterNullMessage;

/**
 * Checks of internal preconditions.
 */
public final class AssertUtil {

	private AssertUtil() {
	}

	public static void assertNotNull(final Object object) {
		if (object == null) {
			throw new ObteToValidationException(new InvalidArgumentParameterNullMessage());
		}
	}
}
