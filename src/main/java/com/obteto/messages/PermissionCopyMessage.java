/*
 * Hands its class literal and the tested document to the superclass and adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionCopyMessage extends SingleDocumentMessage {
	
	public PermissionCopyMessage(IDocument testedDocument) {
		super(PermissionCopyMessage.class, testedDocument);
	}
}
