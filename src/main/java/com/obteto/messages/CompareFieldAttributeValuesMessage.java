/*
 * A message about a pair of documents whose only parameter is the attribute name, added after the
 * TwoDocumentsMessage constructor has run.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareFieldAttributeValuesMessage extends TwoDocumentsMessage {

    public CompareFieldAttributeValuesMessage(IDocument document,
            IDocument otherDocument, String attributeName) {
        super(CompareFieldAttributeValuesMessage.class, document, otherDocument);
        addParam(attributeName);
    }
}
