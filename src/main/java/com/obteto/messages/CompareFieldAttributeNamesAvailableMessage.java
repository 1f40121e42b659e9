/*
 * A message about a pair of documents that adds the attribute name as its single parameter, after
 * passing its own class and both documents to the superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFieldAttributeNamesAvailableMessage extends
        TwoDocumentsMessage {

    public CompareFieldAttributeNamesAvailableMessage(IDocument document,
            IDocument otherDocument, String attributeName) {
        super(CompareFieldAttributeNamesAvailableMessage.class, document,
                otherDocument);
        addParam(attributeName);
    }
}
