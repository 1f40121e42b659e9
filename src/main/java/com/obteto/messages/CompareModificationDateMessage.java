/*
 * A message about a pair of documents, built by passing its own class and both documents, in
 * order, to the superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareModificationDateMessage extends TwoDocumentsMessage {

    public CompareModificationDateMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareModificationDateMessage.class, document, otherDocument);
    }
}
