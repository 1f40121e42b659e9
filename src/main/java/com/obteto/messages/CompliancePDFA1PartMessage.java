/*
 * Reports on one document by handing its own class and that document to SingleDocumentMessage,
 * with no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class CompliancePDFA1PartMessage extends SingleDocumentMessage {

	public CompliancePDFA1PartMessage(IDocument document) {
		super(CompliancePDFA1PartMessage.class, document);
	}

}
