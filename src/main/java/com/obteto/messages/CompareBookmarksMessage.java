/*
 * A message about a pair of documents that hands its own class and both documents to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareBookmarksMessage  extends TwoDocumentsMessage {

    public CompareBookmarksMessage(IDocument document, IDocument otherDocument) {
        super(CompareBookmarksMessage.class, document, otherDocument);
    }
}
