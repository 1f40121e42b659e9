/*
 * Reports on one document and adds the given name as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldAvailableMessage extends SingleDocumentMessage {

	public FieldAvailableMessage(IDocument document, String name) {
		super(FieldAvailableMessage.class, document);
		addParam(name);
	}

}
