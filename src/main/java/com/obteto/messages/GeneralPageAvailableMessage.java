/*
 * Page availability message built from the document and its own class. This constructor adds no
 * parameters.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * PageAvailableValidator Positive message. 
 */
@ValidatorAnnotation
public class GeneralPageAvailableMessage extends SingleDocumentMessage {

	public GeneralPageAvailableMessage(IDocument document) {
		super(GeneralPageAvailableMessage.class, document);
	}
}
