/*
 * Creates an XML matching message for a field. The given XML string is added as a parameter to the
 * document-bound message.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldXMLMatchingValidator Positive message
 */
@ValidatorAnnotation
public class FieldXMLMatchingMessage extends SingleDocumentMessage {

	public FieldXMLMatchingMessage(IDocument document, String xml) {
		super(FieldXMLMatchingMessage.class, document);
		addParam(xml);
	}
}
