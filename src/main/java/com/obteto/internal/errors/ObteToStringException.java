/*
 * A checked exception whose single constructor takes one text message.
 */
package com.obteto.internal.errors;

public class ObteToStringException
                            extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

    public ObteToStringException( String messages ) {
        super(messages);
    }

}
