/*
 * A message about a pair of documents: the superclass receives its own class and both documents,
 * and no parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareImageQuantityOnPageMessage extends TwoDocumentsMessage {

    public CompareImageQuantityOnPageMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareImageQuantityOnPageMessage.class, document, otherDocument);
    }
}
