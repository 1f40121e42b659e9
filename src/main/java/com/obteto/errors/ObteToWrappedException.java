/*
 * A checked wrapper that keeps a message and an arbitrary cause, set through ObteToBaseException's
 * cause constructor, so getCause returns it.
 */
package com.obteto.errors;

import com.obteto.internal.errors.ObteToBaseException;

/**
 * Wrapper around other arbitrary errors.
 */
public class ObteToWrappedException extends ObteToBaseException {

	private static final long serialVersionUID = 1L;

	public ObteToWrappedException(String message, Throwable cause) {
		super(message, cause);
	}
}
