/*
 * Uses the String form of the superclass constructor, passing testedComponentName where other
 * messages pass an IDocument.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class MethodNotAllowedForMultiplePagesMessage extends
	SingleDocumentMessage {

	public MethodNotAllowedForMultiplePagesMessage(String testedComponentName) {
		super(MethodNotAllowedForMultiplePagesMessage.class,
			testedComponentName);
	}

}
