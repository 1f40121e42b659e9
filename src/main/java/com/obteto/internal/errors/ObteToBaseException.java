/*
 * An abstract checked base shared by the public and internal exceptions. Subclasses choose among a
 * no-argument constructor, a message constructor and a message-with-cause constructor.
 */
package com.obteto.internal.errors;

public abstract class ObteToBaseException
                            extends Exception {

    private static final long serialVersionUID = 1L;

    public ObteToBaseException() {
        super();
    }

    public ObteToBaseException( String message ) {
        super(message);
    }

    public ObteToBaseException( String message, Throwable cause ) {
        this(message);
        // The cause is still unset after this(message), so initCause succeeds.
        initCause(cause);
    }

}
