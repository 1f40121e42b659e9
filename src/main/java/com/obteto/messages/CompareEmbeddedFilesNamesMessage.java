/*
 * A message about a pair of documents that passes its own class and both documents to
 * TwoDocumentsMessage, adding no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareEmbeddedFilesNamesMessage extends TwoDocumentsMessage {

    public CompareEmbeddedFilesNamesMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareEmbeddedFilesNamesMessage.class, document, otherDocument);
    }
}
