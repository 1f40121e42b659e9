/*
 * A message about one document: the superclass gets its own class and the document, and no
 * parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoSaveActionMessage extends SingleDocumentMessage {

    public ActionNoSaveActionMessage(IDocument document) {
        super(ActionNoSaveActionMessage.class, document);
    }
}
