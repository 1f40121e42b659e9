/*
 * A message about a pair of documents, built by passing its own class and both documents to the
 * superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePermissionsMessage extends TwoDocumentsMessage {

    public ComparePermissionsMessage(IDocument document, IDocument otherDocument) {
        super(ComparePermissionsMessage.class, document, otherDocument);
    }
}
