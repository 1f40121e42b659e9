package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * GeneralInvalidPagenumberMessage.
 * Used when an invalid page number was selected and a PDF document is available.
 */
@ValidatorAnnotation
public class GeneralInvalidPagenumberMessage extends SingleDocumentMessage {

	/**
	 * Use this variant when a document is available; otherwise use
	 * GeneralInvalidPagenumberNoDocumentMessage.
	 */
	public GeneralInvalidPagenumberMessage(IDocument document) {
		super(GeneralInvalidPagenumberMessage.class, document);
	}
}
