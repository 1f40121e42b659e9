/*
 * A message about a pair of documents: the superclass receives its own class, the first document
 * and the other document, and no parameters follow.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareCompliancePDFA1aMessage extends TwoDocumentsMessage {

    public CompareCompliancePDFA1aMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareCompliancePDFA1aMessage.class, document, otherDocument);
    }
}
