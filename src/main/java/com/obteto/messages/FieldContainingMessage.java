/*
 * Reports on one document with a single value parameter, and carries UseDiffBrackets as well as
 * ValidatorAnnotation.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class FieldContainingMessage extends SingleDocumentMessage {

	public FieldContainingMessage(IDocument document, String value) {
		super(FieldContainingMessage.class, document);
		addParam(value);
	}

}
