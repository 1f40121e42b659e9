/*
 * JavaScript equals message for the document, also marked UseDiffBrackets. Its constructor adds no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * JavaScriptEqualsValidator Positive message
 */
@UseDiffBrackets
@ValidatorAnnotation
public class JavaScriptEqualsMessage extends SingleDocumentMessage {

	public JavaScriptEqualsMessage(IDocument document) {
		super(JavaScriptEqualsMessage.class, document);
	}
}
