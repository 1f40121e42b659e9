/*
 * A message about a pair of documents, built by handing its own class and both documents to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFontQuantityMessage extends TwoDocumentsMessage {

    public CompareFontQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareFontQuantityMessage.class, document, otherDocument);
    }

}
