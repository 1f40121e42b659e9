/*
 * Reports on one document and adds the given name as the only parameter after the superclass
 * constructor.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldHiddenMessage extends SingleDocumentMessage {

	public FieldHiddenMessage(IDocument document, String name) {
		super(FieldHiddenMessage.class, document);
		addParam(name);
	}

}
