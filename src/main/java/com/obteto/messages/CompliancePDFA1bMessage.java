/*
 * Reports on one document and adds the exception's message text as its only parameter, in place of
 * the exception itself.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA1bMessage extends SingleDocumentMessage {

	public CompliancePDFA1bMessage(IDocument document, Exception e) {
		super(CompliancePDFA1bMessage.class, document);
		// getMessage may return null, which is then what is passed to addParam; a null e throws
		// NullPointerException.
		addParam(e.getMessage());
	}

}
