package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * GeneralInvalidPagenumberNoDocument.
 * Used when an invalid page number was selected and no PDF document is available.
 */
@ValidatorAnnotation
public class GeneralInvalidPagenumberNoDocumentMessage extends AbstractObteToMessage {

	/**
	 * This is the no-document case, so it extends AbstractObteToMessage and takes no arguments.
	 */
	public GeneralInvalidPagenumberNoDocumentMessage() {
		super(GeneralInvalidPagenumberNoDocumentMessage.class);
	}
}
