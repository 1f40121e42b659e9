/*
 * Runs text checks on a single property value, which the caller reads and passes to the
 * constructor. Each method guards its argument, then asserts a String or regex test on the stored
 * value. It returns this, so several checks on the same value can be chained.
 */
package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.PropertyContainingMessage;
import com.obteto.messages.PropertyEndingWithMessage;
import com.obteto.messages.PropertyMatchingMessage;
import com.obteto.messages.PropertyMatchingRegexMessage;
import com.obteto.messages.PropertyNotContainingMessage;
import com.obteto.messages.PropertyNotMatchingRegexMessage;
import com.obteto.messages.PropertyStartingWithMessage;

import java.util.regex.Pattern;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the value of one document property, e.g. "Title" or a custom
 * property of the document information.
 */
@ValidatorAnnotation
public class PropertyValidator extends AbstractValidator {

	/**
	 * Dereferenced by every check without a null test, so the caller must pass a non-null value.
	 */
	private String value;

	protected PropertyValidator(IDocument testDocument, String value) {
		super(testDocument);
		this.value = value;
	}

	@Guarded
	public PropertyValidator matchingComplete(String expected) {
		GuardAspect.getInstance().guardValidator(expected);
		// Exact, case-sensitive String.equals; there is no trimming or whitespace normalization
		// here.
		Assertions.assertTrue(new PropertyMatchingMessage(testDocument, expected), value.equals(expected));
		return this;
	}

	@Guarded
	public PropertyValidator containing(String expected) {
		GuardAspect.getInstance().guardValidator(expected);
		Assertions.assertTrue(new PropertyContainingMessage(testDocument, expected), value.contains(expected));
		return this;
	}

	@Guarded
	public PropertyValidator notContaining(String unexpected) {
		GuardAspect.getInstance().guardValidator(unexpected);
		// assertFalse on the plain contains result, so the check passes when the fragment is
		// absent.
		Assertions.assertFalse(new PropertyNotContainingMessage(testDocument, unexpected), value.contains(unexpected));
		return this;
	}

	@Guarded
	public PropertyValidator startingWith(String prefix) {
		GuardAspect.getInstance().guardValidator(prefix);
		// Case-sensitive prefix test; an empty prefix passes for any value, as String.startsWith
		// defines.
		Assertions.assertTrue(new PropertyStartingWithMessage(testDocument, prefix), value.startsWith(prefix));
		return this;
	}

	@Guarded
	public PropertyValidator endingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		Assertions.assertTrue(new PropertyEndingWithMessage(testDocument, suffix), value.endsWith(suffix));
		return this;
	}

	@Guarded
	public PropertyValidator matchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		// find, not matches: the pattern only has to occur somewhere, so "\d" passes for the value
		// "Rev 2". A whole-value match needs ^ and $ in the pattern. The pattern is compiled anew
		// on each call.
		Assertions.assertTrue(new PropertyMatchingRegexMessage(testDocument, regex),
				Pattern.compile(regex).matcher(value).find());
		return this;
	}

	@Guarded
	public PropertyValidator notMatchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		// Passes only when find locates no occurrence anywhere in the value.
		Assertions.assertFalse(new PropertyNotMatchingRegexMessage(testDocument, regex),
				Pattern.compile(regex).matcher(value).find());
		return this;
	}
}
