package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if an image type can't be handled.
 * </p>
 */
@ValidatorAnnotation public class UnsupportedImageTypeMessage extends SingleDocumentMessage{ 
  
	public UnsupportedImageTypeMessage(String name, Throwable t) {
		super(UnsupportedImageTypeMessage.class, name);
		// Throwable.toString gives the exception class name plus its message, if any.
		super.addParam(t.toString());
	}
	
	
}
