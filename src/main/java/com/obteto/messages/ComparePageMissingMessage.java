/*
 * A message about a pair of documents: its own class and both documents go to TwoDocumentsMessage,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePageMissingMessage extends TwoDocumentsMessage {

    public ComparePageMissingMessage(IDocument document,
            IDocument otherDocument) {
        super(ComparePageMissingMessage.class, document, otherDocument);
    }
}
