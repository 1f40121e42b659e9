/*
 * Message for a failed check for a local goto action to a destination, which is added after any
 * parameters the superclass constructor adds.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoLocalActionWithDestinationMessage extends SingleDocumentMessage {

	public ActionNoGotoLocalActionWithDestinationMessage(IDocument document, String destination) {
		super(ActionNoGotoLocalActionWithDestinationMessage.class, document);
		addParam(destination);
	}
}
