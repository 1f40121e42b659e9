/*
 * Creates a message from its own class and the tested document alone, with no parameters added
 * afterwards.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionAssembleDocumentsMessage extends SingleDocumentMessage {
	
	public PermissionAssembleDocumentsMessage(IDocument testedDocument) {
		super(PermissionAssembleDocumentsMessage.class, testedDocument);
	}
}
