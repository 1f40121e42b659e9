/*
 * Asserts facts about the document's JavaScript. The script is read once in the constructor, and
 * each check runs both sides through the same whitespace normalizer before comparing them. Each
 * check returns this, so calls chain. The file overloads of equalsTo read UTF-8 bytes and delegate
 * to matchingComplete, turning an IOException into an ObteToValidationException.
 */
package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.PathResolver;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.JavaScriptAvailableMessage;
import com.obteto.messages.JavaScriptContainingMessage;
import com.obteto.messages.JavaScriptEqualsMessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ObteToConstants;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the document level JavaScript. Scripts are compared with
 * normalized whitespace.
 */
@ValidatorAnnotation
public class JavaScriptValidator extends AbstractValidator {

	private String javaScript;

	protected JavaScriptValidator(IDocument testDocument) {
		super(testDocument);
		// Read once here; every later check compares against this stored string instead of asking
		// the document again.
		javaScript = testDocument.getJavaScript();
	}

	protected JavaScriptValidator hasJavaScript() {
		// The test is on the normalized text, so whether a script of only whitespace counts as
		// present depends on what the normalizer leaves of it.
		Assertions.assertTrue(new JavaScriptAvailableMessage(testDocument), !normalize(javaScript).isEmpty());
		return this;
	}

	@Guarded
	public JavaScriptValidator matchingComplete(String expectedJavaScript) {
		GuardAspect.getInstance().guardValidator(expectedJavaScript);
		// Both sides are normalized, so scripts that differ only in whitespace the normalizer
		// collapses compare equal; the expected value goes in first, the found one second.
		Assertions.assertEqualValues(new JavaScriptEqualsMessage(testDocument), normalize(expectedJavaScript),
				normalize(javaScript));
		return this;
	}

	/**
	 * @param javaScriptFile name of the file holding the expected script
	 */
	@Guarded
	public JavaScriptValidator equalsTo(String javaScriptFile) {
		GuardAspect.getInstance().guardValidator(javaScriptFile);
		// A relative name resolves against the working directory, as java.io.File does.
		return equalsTo(new File(javaScriptFile));
	}

	@Guarded
	public JavaScriptValidator equalsTo(File javaScriptFile) {
		GuardAspect.getInstance().guardValidator(javaScriptFile);
		try {
			// Decoded as UTF-8 whatever the platform charset, then compared through
			// matchingComplete, so its guard and normalization apply as well.
			return matchingComplete(new String(PathResolver.readFileBytes(javaScriptFile), StandardCharsets.UTF_8));
		} catch (IOException e) {
			// The IOException is carried as the cause inside the library's own validation
			// exception.
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Guarded
	public JavaScriptValidator containing(String expectedJavaScript) {
		GuardAspect.getInstance().guardValidator(expectedJavaScript);
		// Substring test on normalized text: the expected fragment must appear contiguously after
		// normalization, and one that normalizes to an empty string passes for any script.
		Assertions.assertTrue(new JavaScriptContainingMessage(testDocument),
				normalize(javaScript).contains(normalize(expectedJavaScript)));
		return this;
	}

	private static String normalize(String script) {
		return ObteToConstants.NORMALIZE_WHITESPACE.process(script);
	}
}
