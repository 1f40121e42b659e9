/*
 * Forwards its class literal and the tested document to the superclass, adding no parameters after
 * that call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionFillInFieldsMessage extends SingleDocumentMessage {
	
	public PermissionFillInFieldsMessage(IDocument testedDocument) {
		super(PermissionFillInFieldsMessage.class, testedDocument);
	}
}
