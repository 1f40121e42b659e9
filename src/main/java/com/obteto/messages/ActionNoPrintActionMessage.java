/*
 * A message about one document: its own class and the document go to SingleDocumentMessage, and no
 * parameters follow.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoPrintActionMessage extends SingleDocumentMessage {

    public ActionNoPrintActionMessage(IDocument document) {
        super(ActionNoPrintActionMessage.class, document);
    }
}
