/*
 * Gives the superclass its own class literal and the tested document, and adds no parameters of
 * its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionModifyContentMessage extends SingleDocumentMessage {
	
	public PermissionModifyContentMessage(IDocument testedDocument) {
		super(PermissionModifyContentMessage.class, testedDocument);
	}
}
