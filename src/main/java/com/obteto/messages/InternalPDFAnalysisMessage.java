package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * An error while analyzing the PDF document occurred 
 * (InternalPDFAnalysisException)
 */
@ValidatorAnnotation
public class InternalPDFAnalysisMessage extends AbstractObteToMessage {

	/**
	 * No document or detail is attached; only the message class is passed on.
	 */
	public InternalPDFAnalysisMessage() {
		super(InternalPDFAnalysisMessage.class);
	}
}
