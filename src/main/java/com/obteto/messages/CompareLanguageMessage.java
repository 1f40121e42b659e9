/*
 * A message about a pair of documents, built only from its own class and both documents passed to
 * the superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareLanguageMessage extends TwoDocumentsMessage {

    public CompareLanguageMessage(IDocument document, IDocument otherDocument) {
        super(CompareLanguageMessage.class, document, otherDocument);
    }
}
