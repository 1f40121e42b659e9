/*
 * A message about a pair of documents that passes both documents to the superclass, then stores
 * the attribute name as its one parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFieldAttributesMessage extends TwoDocumentsMessage {

    public CompareFieldAttributesMessage(IDocument document,
            IDocument otherDocument, String attributeName) {
        super(CompareFieldAttributesMessage.class, document, otherDocument);
        addParam(attributeName);
    }
}
