/*
 * A message about one document that adds the page number, as text, as its only parameter after the
 * superclass call.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class ActionNoOpenActionWithDestinationToPageMessage extends
		SingleDocumentMessage {

	public ActionNoOpenActionWithDestinationToPageMessage(IDocument document,
			Integer pageNumber) {
		super(ActionNoOpenActionWithDestinationToPageMessage.class, document);
		// A null pageNumber throws NullPointerException here, so a page of 5 is stored as "5".
		addParam(pageNumber.toString());
	}
}
