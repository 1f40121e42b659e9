/*
 * Reports on one document, passing only its own class and that document to SingleDocumentMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFXMessage extends SingleDocumentMessage {

	public CompliancePDFXMessage(IDocument document) {
		super(CompliancePDFXMessage.class, document);
	}

}
