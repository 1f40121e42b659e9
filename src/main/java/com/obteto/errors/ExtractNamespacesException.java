/*
 * A checked exception that carries only a text message. It extends Exception directly rather than
 * ObteToBaseException.
 */
package com.obteto.errors;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ExtractNamespacesException extends Exception {

    private static final long serialVersionUID = 1L;

    public ExtractNamespacesException( String message ) {
        super( message );
    }

}
