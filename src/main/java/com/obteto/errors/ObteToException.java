package com.obteto.errors;

import com.obteto.internal.errors.ObteToBaseException;

/**
 * Public checked exception sharing ObteToBaseException as base with the internal exceptions.
 */
public class ObteToException extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

    /**
     * <p>Creates a new exception with a given message.
     * @param message the exceptions detail message
     */
    public ObteToException( String message ) {
        super(message);
    }
}
