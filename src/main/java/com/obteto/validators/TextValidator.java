/*
 * Runs text assertions over the pages chosen by a PagesToUse, reading each page's text through a
 * ClippedRenderFilterProvider that limits extraction to the clipping area when one is given. Every
 * public check builds a predicate and a message factory and passes them to checkRaw. The three
 * methods taking a WhitespaceProcessing go to checkRaw directly and process both sides themselves;
 * the others go through check, which first normalizes the page text with the default processing.
 * checkRaw tests every selected page, then fails when no page matched on an any-page selection, or
 * at an unmatched page otherwise.
 */
package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.adapter.itext.ClippedRenderFilterProvider;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.GeneralOtherLibraryExceptionWithExplanationMessage;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextNoTextOnPageMessage;
import com.obteto.messages.TextOnNoPageMessage;
import com.obteto.messages.TextOnPageContainingMessage;
import com.obteto.messages.TextOnPageEndingWithMessage;
import com.obteto.messages.TextOnPageMatchingCompleteMessage;
import com.obteto.messages.TextOnPageMatchingRegexMessage;
import com.obteto.messages.TextOnPageNotContainingMessage;
import com.obteto.messages.TextOnPageNotEndingWithMessage;
import com.obteto.messages.TextOnPageNotMatchingRegexMessage;
import com.obteto.messages.TextOnPageNotStartingWithMessage;
import com.obteto.messages.TextOnPageStartingWithMessage;
import com.obteto.pagefilter.AnyPageMarker;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ObteToConstants;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the text on the selected pages, optionally inside a clipping
 * area. Every selected page must match, on "any page" selections one page
 * suffices. Without a whitespace processing the text is normalized.
 */
@ValidatorAnnotation
public class TextValidator extends AbstractValidator {

	/**
	 * Computed once for this document in the constructor; checkRaw walks it in list order, which
	 * may be unsorted, as in getPages(4, 2).
	 */
	private List pageNumbers;
	/**
	 * True only for an AnyPageMarker selection; it switches checkRaw from requiring every page to
	 * match to requiring at least one match.
	 */
	private boolean anyPage;
	/**
	 * May be null, in which case getPageText builds an unclipped provider.
	 */
	private ClippingArea clippingArea;

	protected TextValidator(IDocument testDocument, PagesToUse pagesToUse, ClippingArea clippingArea) {
		super(testDocument);
		this.pageNumbers = pagesToUse.getPageNumbersInEffect(testDocument);
		this.anyPage = pagesToUse instanceof AnyPageMarker;
		this.clippingArea = clippingArea;
	}

	/**
	 * The selected pages hold text.
	 */
	protected TextValidator hasText() {
		// Emptiness is tested after normalization. The empty expected text appears only in the
		// message used when an any-page selection finds no match.
		return check(text -> !text.isEmpty(), (page, text) -> new TextNoTextOnPageMessage(testDocument, page), "");
	}

	@Guarded
	public TextValidator startingWith(String prefix) {
		GuardAspect.getInstance().guardValidator(prefix);
		// The prefix gets the same normalization that check applies to the page text, so both
		// sides are compared in the same form.
		return check(text -> text.startsWith(normalize(prefix)),
				(page, text) -> new TextOnPageStartingWithMessage(testDocument, page, prefix), prefix);
	}

	@Guarded
	public TextValidator notStartingWith(String prefix) {
		GuardAspect.getInstance().guardValidator(prefix);
		return check(text -> !text.startsWith(normalize(prefix)),
				(page, text) -> new TextOnPageNotStartingWithMessage(testDocument, page, prefix), prefix);
	}

	@Guarded
	public TextValidator endingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		// The suffix is normalized like the page text before endsWith is tried.
		return check(text -> text.endsWith(normalize(suffix)),
				(page, text) -> new TextOnPageEndingWithMessage(testDocument, page, suffix), suffix);
	}

	@Guarded
	public TextValidator notEndingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		return check(text -> !text.endsWith(normalize(suffix)),
				(page, text) -> new TextOnPageNotEndingWithMessage(testDocument, page, suffix), suffix);
	}

	@Guarded
	public TextValidator matchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		// Compiled once per call, before any page is read, so an invalid pattern throws
		// PatternSyntaxException without extracting text. find() accepts a match anywhere in the
		// normalized page text, and the regex itself is not normalized.
		final Pattern pattern = Pattern.compile(regex);
		return check(text -> pattern.matcher(text).find(),
				(page, text) -> new TextOnPageMatchingRegexMessage(testDocument, page, regex), regex);
	}

	@Guarded
	public TextValidator notMatchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		final Pattern pattern = Pattern.compile(regex);
		return check(text -> !pattern.matcher(text).find(),
				(page, text) -> new TextOnPageNotMatchingRegexMessage(testDocument, page, regex), regex);
	}

	/**
	 * The whole text of the page, both processed the same way.
	 */
	@Guarded
	public TextValidator matchingComplete(String expectedText, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(expectedText, whitespaceProcessing);
		// Uses checkRaw rather than check, so the caller's processing replaces the default
		// normalization instead of running on top of it. This message also carries the page text
		// that did not match.
		return checkRaw(text -> whitespaceProcessing.process(text).equals(whitespaceProcessing.process(expectedText)),
				(page, text) -> new TextOnPageMatchingCompleteMessage(testDocument, page, expectedText, text),
				expectedText);
	}

	@Guarded
	public TextValidator containing(String expectedText, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(expectedText, whitespaceProcessing);
		// If the expected text processes to an empty string, String.contains returns true for
		// every page.
		return checkRaw(text -> whitespaceProcessing.process(text).contains(whitespaceProcessing.process(expectedText)),
				(page, text) -> new TextOnPageContainingMessage(testDocument, page, expectedText), expectedText);
	}

	@Guarded
	public TextValidator notContaining(String expectedText, WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().guardValidatorPair(expectedText, whitespaceProcessing);
		// The exact negation of containing under the same processing, so for a given page exactly
		// one of the two passes.
		return checkRaw(
				text -> !whitespaceProcessing.process(text).contains(whitespaceProcessing.process(expectedText)),
				(page, text) -> new TextOnPageNotContainingMessage(testDocument, page, expectedText), expectedText);
	}

	/**
	 * Each call of check and of the prefix and suffix predicates goes through this one default, so
	 * changing the constant changes all of them together.
	 */
	private static String normalize(String text) {
		return ObteToConstants.NORMALIZE_WHITESPACE.process(text);
	}

	private TextValidator check(Predicate<String> condition, BiFunction<Integer, String, IPDFUnitMessage> message,
			String expected) {
		// Only the page text is normalized here; prefix and suffix arguments are normalized inside
		// their own predicates.
		return checkRaw(text -> condition.test(normalize(text)), message, expected);
	}

	/**
	 * Gathers the result of each selected page and fails on the first page
	 * that does not match, or, on "any page", when no page matches.
	 */
	private TextValidator checkRaw(Predicate<String> condition, BiFunction<Integer, String, IPDFUnitMessage> message,
			String expected) {
		PageResults results = new PageResults();
		// Starts true and is ANDed with each page's result, so an empty page list leaves it true
		// and an every-page check passes.
		boolean allMatched = true;
		// The loop does not stop at a failure: every page is extracted and tested, and the results
		// object keeps them all for the two decisions below.
		for (Iterator iter = pageNumbers.iterator(); iter.hasNext();) {
			int page = ((Integer) iter.next()).intValue();
			String text = getPageText(page);
			boolean matched = condition.test(text);
			allMatched &= matched;
			results.addResult(new PageResult(page, text, matched));
		}
		// Example: pages 1 to 3 where only page 2 matches. allMatched is false, but an any-page
		// selection passes because one match is enough.
		if (anyPage && results.noneMatched()) {
			throw new ObteToValidationException(new TextOnNoPageMessage(testDocument, expected));
		}
		if (!anyPage && !allMatched) {
			// The failing page and its extracted text come from the gathered results, so the
			// message can show the actual text.
			throw new ObteToValidationException(message.apply(Integer.valueOf(results.getFirstUnmatchedPage()),
					results.getFirstUnmatchedText()));
		}
		return this;
	}

	private String getPageText(int page) {
		// The clipped provider is given the page height in points along with the area, and it is
		// built anew for each page because pages can differ in height.
		ClippedRenderFilterProvider provider = clippingArea == null ? new ClippedRenderFilterProvider()
				: new ClippedRenderFilterProvider(clippingArea, testDocument.getPageHeightInPoints(page));
		try {
			return testDocument.getPage(page).getText(provider);
		} catch (IOException e) {
			// An extraction IOException becomes a validation failure that carries the cause, so
			// callers handle a single exception type.
			throw new ObteToValidationException(
					new GeneralOtherLibraryExceptionWithExplanationMessage(testDocument, e));
		}
	}
}
