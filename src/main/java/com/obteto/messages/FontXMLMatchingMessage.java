/*
 * Creates a font XML matching message and adds the XML string as a parameter to the document-bound
 * message.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FontXMLMatchingValidator Positive message
 */
@ValidatorAnnotation
public class FontXMLMatchingMessage extends SingleDocumentMessage {

	public FontXMLMatchingMessage(IDocument document, String xml) {
		super(FontXMLMatchingMessage.class, document);
		addParam(xml);
	}
}
