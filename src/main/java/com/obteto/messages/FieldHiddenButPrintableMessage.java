/*
 * Reports on one document and adds the given name as the only parameter, after
 * SingleDocumentMessage has been set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldHiddenButPrintableMessage extends SingleDocumentMessage {

	public FieldHiddenButPrintableMessage(IDocument document, String name) {
		super(FieldHiddenButPrintableMessage.class, document);
		addParam(name);
	}

}
