/*
 * Sends its class and the document to the superclass and adds no parameters, matching the sibling
 * ModificationDateAvailableMessage.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ModificationDateNotAvailableMessage extends SingleDocumentMessage {

	public ModificationDateNotAvailableMessage(IDocument document) {
		super(ModificationDateNotAvailableMessage.class, document);	
	}
}
