/*
 * A message about one document, built only from its own class and the document passed to the
 * superclass, with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoResetFormActionMessage extends SingleDocumentMessage {

    public ActionNoResetFormActionMessage(IDocument document) {
        super(ActionNoResetFormActionMessage.class, document);
    }
}
