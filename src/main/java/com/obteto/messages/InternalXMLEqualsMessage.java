/*
 * Document-free internal XML equals message. It adds the given detail string as a parameter.
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class InternalXMLEqualsMessage extends AbstractObteToMessage {

	public InternalXMLEqualsMessage(final String detail) {
		super(InternalXMLEqualsMessage.class);
		super.addParam(detail);
	}
}
