package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * A super class for all messages accessing two PDF documents.
 * The first document's name is therefore the first parameter for
 * the message, the second document's name the second.
 *
 */
@ValidatorAnnotation public class TwoDocumentsMessage extends SingleDocumentMessage { 

	protected TwoDocumentsMessage(Class messageClass, IDocument document1, IDocument document2) {
		super(messageClass, document1);
		// The second name gets the same truncation as the first, so a name over 50 characters
		// becomes 63.
		addParam(truncate(document2.getName()));
	}

}
