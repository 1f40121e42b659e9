/*
 * Passes its own class and the single document to SingleDocumentMessage and adds no parameters of
 * its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA2uIdentificationMessage extends SingleDocumentMessage {

	public CompliancePDFA2uIdentificationMessage(IDocument document) {
		super(CompliancePDFA2uIdentificationMessage.class, document);
	}

}
