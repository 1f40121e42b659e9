/*
 * Reports on one document and adds the exception's message text as its only parameter, in place of
 * the exception itself.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA2uMessage extends SingleDocumentMessage {

	public CompliancePDFA2uMessage(IDocument document, Exception e) {
		super(CompliancePDFA2uMessage.class, document);
		// getMessage may return null, which is then passed on; a null e throws
		// NullPointerException after the superclass constructor.
		addParam(e.getMessage());
	}

}
