/*
 * Reports on an actual and an expected document and adds one value parameter; unlike most messages
 * here, it also carries UseDiffBrackets.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class ComparePropertyValueMessage extends TwoDocumentsMessage {

	public ComparePropertyValueMessage(IDocument actualDocument, IDocument expectedDocument,
			String value) {
		super(ComparePropertyValueMessage.class, actualDocument, expectedDocument);
		addParam(value);
	}

}
