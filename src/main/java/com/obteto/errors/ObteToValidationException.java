/*
 * A validation failure that keeps its message object, so a caller can get both the text and the
 * object itself.
 */
package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ObteToValidationException extends ObteToError {

    private static final long serialVersionUID = 1L;
    private IPDFUnitMessage message;

    public ObteToValidationException( IPDFUnitMessage message ) {
        super(message);
        this.message = message;
    }

    /**
     * Reads the text from the stored object on every call, so it returns whatever that object
     * gives now, not the text the parent captured when it was built.
     */
    @Override
    public String getMessage() {
        return this.message.getMessage();
    }

    public IPDFUnitMessage getMessageInstance() {
        return this.message;
    }
}
