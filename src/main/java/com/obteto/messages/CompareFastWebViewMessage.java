/*
 * A message about a pair of documents, built only from its own class and both documents passed to
 * TwoDocumentsMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFastWebViewMessage extends TwoDocumentsMessage {

    public CompareFastWebViewMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareFastWebViewMessage.class, document, otherDocument);
    }

}
