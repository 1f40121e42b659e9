/*
 * An Error that holds only a text message. Like the configuration error, catch (Exception) blocks
 * miss it.
 */
package com.obteto.errors;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ObteToLicenseError extends Error {

	private static final long serialVersionUID = 1L;

	public ObteToLicenseError(String aMessage) {
		super(aMessage);
	}
}
