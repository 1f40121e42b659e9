/*
 * A message about one document that passes its own class and that document to
 * SingleDocumentMessage, adding no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoSubmitFormActionMessage extends SingleDocumentMessage {

    public ActionNoSubmitFormActionMessage(IDocument document) {
        super(ActionNoSubmitFormActionMessage.class, document);
    }
}
