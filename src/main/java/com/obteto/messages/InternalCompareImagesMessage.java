/*
 * Internal image comparison message with no document. It adds two detail strings in order:
 * message1 first, then message2.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class InternalCompareImagesMessage extends AbstractObteToMessage {

	public InternalCompareImagesMessage(final String message1, final String message2) {
		super(InternalCompareImagesMessage.class);
		addParam(message1);
		addParam(message2);
	}
}
