/*
 * Reports on one document by handing its own class and that document to SingleDocumentMessage,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA2PartMessage extends SingleDocumentMessage {

	public CompliancePDFA2PartMessage(IDocument document) {
		super(CompliancePDFA2PartMessage.class, document);
	}

}
