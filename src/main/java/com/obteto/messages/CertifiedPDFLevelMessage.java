/*
 * A message about one document: it passes its own class and the document to the superclass and
 * adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CertifiedPDFLevelMessage extends SingleDocumentMessage {

	public CertifiedPDFLevelMessage(IDocument document) {
		super(CertifiedPDFLevelMessage.class, document);
	}
}
