/*
 * Passes its own class and the tested document to the superclass; no further parameters are
 * attached afterwards.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PermissionModifyAnnotationMessage extends SingleDocumentMessage {
	
	public PermissionModifyAnnotationMessage(IDocument testedDocument) {
		super(PermissionModifyAnnotationMessage.class, testedDocument);
	}
}
