/*
 * Message for a failed check for a remote goto action to a named destination, which is added as
 * the message's own parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoRemoteActionToDestinationMessage extends SingleDocumentMessage {

	public ActionNoGotoRemoteActionToDestinationMessage(IDocument document, String destination) {
		super(ActionNoGotoRemoteActionToDestinationMessage.class, document);
		addParam(destination);
	}
}
