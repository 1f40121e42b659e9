/*
 * Message for a failed check for a local goto action to a destination on a page; the destination
 * comes first, then the page number as decimal text.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoGotoLocalActionWithDestinationOnPageMessage extends SingleDocumentMessage {

	public ActionNoGotoLocalActionWithDestinationOnPageMessage(IDocument document, String destination, int pageNumber) {
		super(ActionNoGotoLocalActionWithDestinationOnPageMessage.class, document);
		addParam(destination);
		addParam(String.valueOf(pageNumber));
	}
}
