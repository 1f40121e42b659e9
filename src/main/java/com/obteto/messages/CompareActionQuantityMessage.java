/*
 * A message about a pair of documents: its own class and both documents go to the
 * TwoDocumentsMessage constructor, and no parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareActionQuantityMessage  extends TwoDocumentsMessage {

    public CompareActionQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareActionQuantityMessage.class, document, otherDocument);
    }

}
