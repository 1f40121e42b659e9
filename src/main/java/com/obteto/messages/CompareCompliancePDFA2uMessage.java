/*
 * A message about a pair of documents that passes its own class and both documents to the
 * superclass and adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareCompliancePDFA2uMessage extends TwoDocumentsMessage {

    public CompareCompliancePDFA2uMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareCompliancePDFA2uMessage.class, document, otherDocument);
    }
}
