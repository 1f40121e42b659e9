/*
 * A message with two constructors: one passes its own class and a document to
 * SingleDocumentMessage, and the other passes its own class and a URL string instead.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoURLForSubmitFormActionMessage extends
        SingleDocumentMessage {

    public ActionNoURLForSubmitFormActionMessage(IDocument document) {
        super(ActionNoURLForSubmitFormActionMessage.class, document);
    }

    public ActionNoURLForSubmitFormActionMessage(String url) {
        super(ActionNoURLForSubmitFormActionMessage.class, url);
    }
}
