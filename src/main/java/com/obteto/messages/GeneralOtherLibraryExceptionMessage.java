/*
 * Creates a message from an unexpected throwable and adds its getMessage text. That text is null
 * when the throwable has no detail message.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Some other library threw an unexpected exception.
 */
@ValidatorAnnotation
public class GeneralOtherLibraryExceptionMessage extends AbstractObteToMessage {

	public GeneralOtherLibraryExceptionMessage(final Throwable e) {
		super(GeneralOtherLibraryExceptionMessage.class);
		super.addParam(e.getMessage());
	}
}
