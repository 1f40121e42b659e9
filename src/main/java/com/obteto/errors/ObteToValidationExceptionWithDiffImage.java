/*
 * A validation failure that also names an error image file, which callers get through
 * getErrorImageFileName.
 */
package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ObteToValidationExceptionWithDiffImage extends ObteToValidationException {

	private static final long serialVersionUID = 1L;

	/**
	 * The parent's field is private, so this class keeps its own copy. Both hold the same object,
	 * so getMessage and getMessageInstance return what the parent's versions would.
	 */
	private IPDFUnitMessage message;

	private String errorImageFileName;

	public ObteToValidationExceptionWithDiffImage(
			IPDFUnitMessage message, String errorImageFileName) {
		super(message);
		this.message = message;
		// The file name is stored as given, and a null name is accepted.
		this.errorImageFileName = errorImageFileName;
	}

	@Override
	public String getMessage() {
		return message.getMessage();
	}

	@Override
	public IPDFUnitMessage getMessageInstance() {
		return this.message;
	}

	public String getErrorImageFileName() {
		return errorImageFileName;
	}

}
