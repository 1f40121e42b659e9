/*
 * A checked exception whose only constructor takes a text message.
 */
package com.obteto.internal.errors;

public class ObteToMessageException extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

    public ObteToMessageException( String message ) {
        super( message );
    }

}
