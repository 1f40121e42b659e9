/*
 * A message about a pair of documents, built by passing its own class and both documents to the
 * superclass, with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareBookmarkQuantityMessage  extends TwoDocumentsMessage {

    public CompareBookmarkQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareBookmarkQuantityMessage.class, document, otherDocument);
    }
}
