/*
 * Creates a font name message for a document and adds the searched font name text as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontNameContainingValidator Positive message
 */
@ValidatorAnnotation
public class FontNameContainingMessage extends SingleDocumentMessage {

	public FontNameContainingMessage(IDocument document, String fontname) {
		super(FontNameContainingMessage.class, document);
		addParam(fontname);
	}
}
