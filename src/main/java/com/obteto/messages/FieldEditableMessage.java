/*
 * Reports on one document and adds the given name as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldEditableMessage extends SingleDocumentMessage {

	public FieldEditableMessage(IDocument document, String name) {
		super(FieldEditableMessage.class, document);
		addParam(name);
	}

}
