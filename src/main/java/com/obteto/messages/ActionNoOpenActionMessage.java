/*
 * A message about one document: it passes its own class and the document to the superclass and
 * adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoOpenActionMessage extends SingleDocumentMessage {

    public ActionNoOpenActionMessage(IDocument document) {
        super(ActionNoOpenActionMessage.class, document);
    }
}
