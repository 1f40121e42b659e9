/*
 * A message about a pair of documents: its own class and both documents go to TwoDocumentsMessage,
 * and no parameters follow.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareLayerQuantityMessage extends TwoDocumentsMessage {

    public CompareLayerQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareLayerQuantityMessage.class, document, otherDocument);
    }
}
