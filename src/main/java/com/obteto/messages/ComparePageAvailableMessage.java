/*
 * A message about a pair of documents, built from its own class and both documents handed to the
 * superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePageAvailableMessage extends TwoDocumentsMessage {

    public ComparePageAvailableMessage(IDocument document,
            IDocument otherDocument) {
        super(ComparePageAvailableMessage.class, document, otherDocument);
    }
}
