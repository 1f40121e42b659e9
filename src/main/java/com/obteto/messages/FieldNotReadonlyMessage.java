/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotReadonlyMessage extends SingleDocumentMessage {

	public FieldNotReadonlyMessage(IDocument document, String name) {
		super(FieldNotReadonlyMessage.class, document);
		addParam(name);
	}

}
