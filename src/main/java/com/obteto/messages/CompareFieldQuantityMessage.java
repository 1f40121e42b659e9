/*
 * A message about a pair of documents: its own class and both documents go to the superclass, and
 * no parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFieldQuantityMessage extends TwoDocumentsMessage {

    public CompareFieldQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareFieldQuantityMessage.class, document, otherDocument);
    }
}
