package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareInternalErrorFontComparedTypeMessage extends
        AbstractObteToMessage {

    /**
     * It takes no documents. It extends AbstractObteToMessage directly and passes only its class.
     */
    public CompareInternalErrorFontComparedTypeMessage() {
        super(CompareInternalErrorFontComparedTypeMessage.class);
    }
}
