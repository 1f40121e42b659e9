/*
 * A message about one document, built by passing its own class and the document to the superclass,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoURIActionMessage extends SingleDocumentMessage {

    public ActionNoURIActionMessage(IDocument document) {
        super(ActionNoURIActionMessage.class, document);
    }
}
