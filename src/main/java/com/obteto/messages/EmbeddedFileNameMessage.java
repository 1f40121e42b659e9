/*
 * Reports on one document and adds the given name as the only parameter, exactly as received.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class EmbeddedFileNameMessage extends SingleDocumentMessage {

	public EmbeddedFileNameMessage(IDocument document, String name) {
		super(EmbeddedFileNameMessage.class, document);
		addParam(name);
	}

}
