/*
 * A message about a pair of documents, built by handing its own class and both documents to the
 * superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareCreationDateMessage extends TwoDocumentsMessage {

    public CompareCreationDateMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareCreationDateMessage.class, document, otherDocument);
    }
}
