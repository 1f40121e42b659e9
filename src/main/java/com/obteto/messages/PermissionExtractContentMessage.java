/*
 * Sends only its own class and the tested document to the superclass; no parameters follow the
 * super call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionExtractContentMessage extends SingleDocumentMessage {
	
	public PermissionExtractContentMessage(IDocument testedDocument) {
		super(PermissionExtractContentMessage.class, testedDocument);
	}
}
