/*
 * Reports on one document and adds the exception's message text as its only parameter, in place of
 * the exception itself.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA1aMessage extends SingleDocumentMessage {

	public CompliancePDFA1aMessage(IDocument document, Exception e) {
		super(CompliancePDFA1aMessage.class, document);
		// Throwable.getMessage can return null, and that null is what gets passed on; a null e
		// throws NullPointerException here.
		addParam(e.getMessage());
	}

}
