/*
 * JavaScript availability message tied to the document. It holds its own class and no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * JavaScriptAvailableValidator Positive message
 */
@ValidatorAnnotation
public class JavaScriptAvailableMessage extends SingleDocumentMessage {

	public JavaScriptAvailableMessage(IDocument document) {
		super(JavaScriptAvailableMessage.class, document);
	}
}
