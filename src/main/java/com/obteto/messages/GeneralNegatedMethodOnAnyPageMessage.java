package com.obteto.messages;

import obfuscated.ValidatorAnnotation;

/**
 * Negated method called on any page (GeneralNegatedMethodOnAnyPageException).
 */
@ValidatorAnnotation
public class GeneralNegatedMethodOnAnyPageMessage extends AbstractObteToMessage {

	/**
	 * Has no parameters; the message class alone identifies the negated-method-on-any-page case.
	 */
	public GeneralNegatedMethodOnAnyPageMessage() {
		super(GeneralNegatedMethodOnAnyPageMessage.class);
	}
}
