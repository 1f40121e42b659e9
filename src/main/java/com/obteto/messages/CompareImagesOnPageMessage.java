/*
 * A message about a pair of documents that hands its own class and both documents to
 * TwoDocumentsMessage, with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareImagesOnPageMessage extends TwoDocumentsMessage {

    public CompareImagesOnPageMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareImagesOnPageMessage.class, document, otherDocument);
    }
}
