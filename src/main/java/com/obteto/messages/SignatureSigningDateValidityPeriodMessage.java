/*
 * Passes its class and the tested document to the superclass, then appends four strings in a fixed
 * order: invalidSigningDate, expectedFirstValidSigningDay, expectedLastValidSigningDay,
 * expectedValidityPeriod; reordering these addParam calls changes the position each value holds in
 * the parameter list.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class SignatureSigningDateValidityPeriodMessage extends SingleDocumentMessage {
	public SignatureSigningDateValidityPeriodMessage(IDocument testedDocument, String invalidSigningDate, String expectedFirstValidSigningDay, String expectedLastValidSigningDay, String expectedValidityPeriod) {
		super(SignatureSigningDateValidityPeriodMessage.class, testedDocument);
		addParam(invalidSigningDate);
		addParam(expectedFirstValidSigningDay);
		addParam(expectedLastValidSigningDay);
		addParam(expectedValidityPeriod);
	}
	
}
