/*
 * Message for a failed check for a remote goto action to a page; the page number is added as
 * decimal text.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoRemoteActionToPageMessage extends SingleDocumentMessage {

	public ActionNoGotoRemoteActionToPageMessage(IDocument document, int pageNumber) {
		super(ActionNoGotoRemoteActionToPageMessage.class, document);
		addParam(String.valueOf(pageNumber));
	}
}
