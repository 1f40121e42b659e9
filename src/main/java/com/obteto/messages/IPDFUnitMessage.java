package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Common interface for PDF Unit messages.
 */
@ValidatorAnnotation
public interface IPDFUnitMessage {

	/**
	 * Get user message as String
	 */
	String getMessage();

	/**
	 * Add a parameter of the message
	 */
	void addParam(String param);

	/**
	 * Get the message class
	 */
	Class getMessageClass();
	
	/**
	 * Get the messages params
	 */
	public String[] getParams();
}
