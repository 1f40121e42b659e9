/*
 * Carries only its class and the document to the superclass; no parameters are added after
 * construction.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ModificationDateAvailableMessage extends SingleDocumentMessage {

	public ModificationDateAvailableMessage(IDocument document) {
		super(ModificationDateAvailableMessage.class, document);
	}
}
