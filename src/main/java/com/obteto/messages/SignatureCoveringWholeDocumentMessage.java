/*
 * Gives the superclass its own class literal and the tested document, then appends signatureName
 * as the only parameter after the super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureCoveringWholeDocumentMessage extends SingleDocumentMessage {
	public SignatureCoveringWholeDocumentMessage(IDocument testedDocument, String signatureName) {
		super(SignatureCoveringWholeDocumentMessage.class, testedDocument);
		addParam(signatureName);
	}
}
