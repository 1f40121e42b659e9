/*
 * A message about a pair of documents that passes its own class and both documents to
 * TwoDocumentsMessage, with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareActionMessage  extends TwoDocumentsMessage {

    public CompareActionMessage(IDocument document, IDocument otherDocument) {
        super(CompareActionMessage.class, document, otherDocument);
    }

}
