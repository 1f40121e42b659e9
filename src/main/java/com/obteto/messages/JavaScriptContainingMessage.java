/*
 * JavaScript containing message for the document. Besides ValidatorAnnotation it is marked
 * UseDiffBrackets, and it adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * JavaScriptContaining positive message.
 */
@UseDiffBrackets
@ValidatorAnnotation
public class JavaScriptContainingMessage extends SingleDocumentMessage {

	public JavaScriptContainingMessage(final IDocument document) {
		super(JavaScriptContainingMessage.class, document);
	}

}
