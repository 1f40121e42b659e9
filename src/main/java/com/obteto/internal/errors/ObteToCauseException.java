/*
 * A checked exception that pairs a message with the Exception that caused it.
 */
package com.obteto.internal.errors;

public class ObteToCauseException extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

    public ObteToCauseException( String string, Exception e ) {
        super( string, e );
    }

}
