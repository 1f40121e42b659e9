/*
 * Message for a failed check for a remote goto action to a file, which is added as the message's
 * own parameter.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoRemoteActionToFileMessage extends SingleDocumentMessage {

	public ActionNoGotoRemoteActionToFileMessage(IDocument document, String fileName) {
		super(ActionNoGotoRemoteActionToFileMessage.class, document);
		addParam(fileName);
	}
}
