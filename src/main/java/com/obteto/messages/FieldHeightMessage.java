/*
 * Reports on one document and adds the given name as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldHeightMessage extends SingleDocumentMessage {

	public FieldHeightMessage(IDocument document, String name) {
		super(FieldHeightMessage.class, document);
		addParam(name);
	}

}
