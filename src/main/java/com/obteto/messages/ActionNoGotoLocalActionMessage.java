/*
 * Message for a failed check for a local goto action; this class adds no parameter of its own.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoLocalActionMessage extends SingleDocumentMessage {

	public ActionNoGotoLocalActionMessage(IDocument document) {
		super(ActionNoGotoLocalActionMessage.class, document);
	}
}
