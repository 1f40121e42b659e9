/*
 * Converts the int position with String.valueOf before the String superclass constructor, so -3
 * arrives as "-3".
 */
package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class PositionValueZeroOrNegativMessage extends SingleDocumentMessage {
	
	public PositionValueZeroOrNegativMessage(int position) {
		super(PositionValueZeroOrNegativMessage.class, String.valueOf(position));
	}
}
