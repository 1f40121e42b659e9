/*
 * A checked exception that holds only a message. IDocument.getActions declares it in its throws
 * clause.
 */
package com.obteto.internal.errors;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ObteToCreateActionException
                                extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

    public ObteToCreateActionException( String message ) {
        super(message);
    }
}
