/*
 * Passes its own class and the single document to SingleDocumentMessage and adds no parameters of
 * its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA1aIdentificationMessage extends SingleDocumentMessage {

	public CompliancePDFA1aIdentificationMessage(IDocument document) {
		super(CompliancePDFA1aIdentificationMessage.class, document);
	}

}
