/*
 * Reports on one document and adds the given name as its only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotPrintableMessage extends SingleDocumentMessage {

	public FieldNotPrintableMessage(IDocument document, String name) {
		super(FieldNotPrintableMessage.class, document);
		addParam(name);
	}

}
