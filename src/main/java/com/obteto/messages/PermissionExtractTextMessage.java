/*
 * Builds a parameterless message by passing its own class and the tested document to the
 * superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionExtractTextMessage extends SingleDocumentMessage {
	
	public PermissionExtractTextMessage(IDocument testedDocument) {
		super(PermissionExtractTextMessage.class, testedDocument);
	}
}
