/*
 * An Error that holds only a message, so catch (Exception) blocks never catch it.
 */
package com.obteto.errors;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ObteToConfigurationError extends Error {

	private static final long serialVersionUID = 1L;

	public ObteToConfigurationError(String aMessage) {
		super(aMessage);
	}
}
