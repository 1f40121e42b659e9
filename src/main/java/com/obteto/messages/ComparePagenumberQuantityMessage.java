/*
 * A message about a pair of documents that passes its own class and both documents to the
 * superclass and adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePagenumberQuantityMessage extends TwoDocumentsMessage {

    public ComparePagenumberQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(ComparePagenumberQuantityMessage.class, document, otherDocument);
    }
}
