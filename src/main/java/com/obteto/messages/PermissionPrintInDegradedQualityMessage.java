/*
 * Creates a message that carries only its class literal and the tested document; nothing is added
 * through addParam afterwards.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionPrintInDegradedQualityMessage extends SingleDocumentMessage {
	
	public PermissionPrintInDegradedQualityMessage(IDocument testedDocument) {
		super(PermissionPrintInDegradedQualityMessage.class, testedDocument);
	}
	
}
