/*
 * Passes its own class and the single document to SingleDocumentMessage and adds no parameters of
 * its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA1bIdentificationMessage extends SingleDocumentMessage {

	public CompliancePDFA1bIdentificationMessage(IDocument document) {
		super(CompliancePDFA1bIdentificationMessage.class, document);
	}

}
