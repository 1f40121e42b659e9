/*
 * Reports on one document and adds the given value as its only parameter; unlike some value
 * messages here, it carries no UseDiffBrackets.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldNotContainingMessage extends SingleDocumentMessage {

	public FieldNotContainingMessage(IDocument document, String value) {
		super(FieldNotContainingMessage.class, document);
		addParam(value);
	}

}
