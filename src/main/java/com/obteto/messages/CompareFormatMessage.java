/*
 * A message about a pair of documents, built from its own class and both documents given to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFormatMessage extends TwoDocumentsMessage {

    public CompareFormatMessage(IDocument document, IDocument otherDocument) {
        super(CompareFormatMessage.class, document, otherDocument);
    }
}
