/*
 * Forwards its own class and the tested document to the superclass and adds no parameters at all.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionPrintMessage extends SingleDocumentMessage {
	
	public PermissionPrintMessage(IDocument testedDocument) {
		super(PermissionPrintMessage.class, testedDocument);
	}
}
