/*
 * A message about a pair of documents that passes its own class and both documents to the
 * superclass only.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFontsMessage extends TwoDocumentsMessage {

    public CompareFontsMessage(IDocument document, IDocument otherDocument) {
        super(CompareFontsMessage.class, document, otherDocument);
    }

}
