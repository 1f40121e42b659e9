/*
 * Reports on an actual and an expected document with no extra parameters, and carries
 * UseDiffBrackets alongside ValidatorAnnotation, unlike most messages shown here.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class CompareTaggingInfoValuesMessage extends TwoDocumentsMessage {

	public CompareTaggingInfoValuesMessage(IDocument actualDocument, IDocument expectedDocument) {
		super(CompareTaggingInfoValuesMessage.class, actualDocument, expectedDocument);
	}

}
