package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * FieldReadonlyValidator positive message.
 * Details: field, which must be readonly
 */
@ValidatorAnnotation
public class FieldReadonlyMessage extends SingleDocumentMessage {

	/**
	 * The readonly field's name is the only parameter added to this message.
	 */
	public FieldReadonlyMessage(final IDocument document, final String field) {
		super(FieldReadonlyMessage.class, document);
		addParam(field);
	}
}
