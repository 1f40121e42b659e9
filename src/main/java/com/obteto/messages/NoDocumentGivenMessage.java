package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class NoDocumentGivenMessage extends AbstractObteToMessage {
	/**
	 * Extends AbstractObteToMessage directly; only the class goes to super, with no document.
	 */
	public NoDocumentGivenMessage() {
		super(NoDocumentGivenMessage.class);
	}
}
