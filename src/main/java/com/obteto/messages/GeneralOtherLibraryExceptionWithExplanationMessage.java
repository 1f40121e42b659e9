/*
 * Same as the plain other-library message, but tied to a document. The throwable's getMessage
 * text, which may be null, is added once the document-bound superclass is set up.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * Some other library threw an unexpected exception.
 */
@ValidatorAnnotation
public class GeneralOtherLibraryExceptionWithExplanationMessage extends SingleDocumentMessage {

	public GeneralOtherLibraryExceptionWithExplanationMessage(
			final IDocument document, final Throwable e) {
		super(GeneralOtherLibraryExceptionWithExplanationMessage.class,
				document);
		super.addParam(e.getMessage());
	}
}
