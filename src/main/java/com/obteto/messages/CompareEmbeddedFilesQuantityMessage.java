/*
 * A message about a pair of documents: the superclass gets its own class and both documents, in
 * the order given, and no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareEmbeddedFilesQuantityMessage extends TwoDocumentsMessage {

    public CompareEmbeddedFilesQuantityMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareEmbeddedFilesQuantityMessage.class, document, otherDocument);
    }
}
