/*
 * Reports on one document with a single name parameter and carries UseDiffBrackets.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class EmbeddedFileContentMessage extends SingleDocumentMessage {

	public EmbeddedFileContentMessage(IDocument document, String name) {
		super(EmbeddedFileContentMessage.class, document);
		// The name goes through the inherited truncate before it is added, instead of being stored
		// as given.
		addParam(truncate(name));
	}

}
