/*
 * Negated form of the font name message, with the same shape as the containing variant. The font
 * name is added as a parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontNameNotContainingValidator positive message
 */
@ValidatorAnnotation
public class FontNameNotContainingMessage extends SingleDocumentMessage {

	public FontNameNotContainingMessage(IDocument document, String fontname) {
		super(FontNameNotContainingMessage.class, document);
		addParam(fontname);
	}
}
