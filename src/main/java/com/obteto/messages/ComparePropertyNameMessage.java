/*
 * Reports on an actual and an expected document and adds the given name as the only parameter,
 * after the superclass constructor has run.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ComparePropertyNameMessage extends TwoDocumentsMessage {

	public ComparePropertyNameMessage(IDocument actualDocument, IDocument expectedDocument,
			String name) {
		super(ComparePropertyNameMessage.class, actualDocument, expectedDocument);
		addParam(name);
	}

}
