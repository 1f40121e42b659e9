/*
 * A message about a pair of documents: its own class and both documents go to TwoDocumentsMessage,
 * with no extra parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompareCompliancePDFXMessage extends TwoDocumentsMessage {

    public CompareCompliancePDFXMessage(IDocument document,
            IDocument otherDocument) {
        super(CompareCompliancePDFXMessage.class, document, otherDocument);
    }
}
