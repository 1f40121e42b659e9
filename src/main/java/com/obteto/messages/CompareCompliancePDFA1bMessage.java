/*
 * A message about a pair of documents, built from its own class and both documents passed in order
 * to TwoDocumentsMessage, adding no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareCompliancePDFA1bMessage extends TwoDocumentsMessage {

    public CompareCompliancePDFA1bMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareCompliancePDFA1bMessage.class, document, otherDocument);
    }
}
