/*
 * Creates a font type message tied to the document. This constructor adds no parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontType positive message
 */
@ValidatorAnnotation
public class FontTypeOnlyMessage extends SingleDocumentMessage {

	public FontTypeOnlyMessage(IDocument document) {
		super(FontTypeOnlyMessage.class, document);
	}
}
