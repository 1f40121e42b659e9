/*
 * A message about one document, built from its own class and the document passed to
 * SingleDocumentMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CertifiedPDFMessage extends SingleDocumentMessage {

    public CertifiedPDFMessage(IDocument document) {
        super(CertifiedPDFMessage.class, document);
    }
}
