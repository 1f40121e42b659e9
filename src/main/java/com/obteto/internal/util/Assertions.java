/*
 * Validators call these checks, which either return or throw with the message they were given,
 * sometimes after adding the expected and found values to it as parameters. The string and byte
 * comparisons treat two nulls as equal. The XML comparisons serialize both documents through
 * DomSerializer and compare the text.
 */
package com.obteto.internal.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralXPathMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.util.Arrays;
import java.util.Collection;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The assertions of the validators: each throws an
 * ObteToValidationException carrying the given message when it fails.
 */
public final class Assertions {

	private Assertions() {
	}

	public static void assertTrue(final IPDFUnitMessage message, final boolean condition) {
		if (!condition) {
			throw new ObteToValidationException(message);
		}
	}

	public static void assertFalse(final IPDFUnitMessage message, final boolean condition) {
		assertTrue(message, !condition);
	}

	public static void assertNotEmpty(final IPDFUnitMessage message, final Collection collection) {
		// A null collection fails like an empty one.
		assertTrue(message, collection != null && !collection.isEmpty());
	}

	public static void assertPositive(final IPDFUnitMessage message, final int number) {
		// Zero fails; only values from 1 up pass.
		assertTrue(message, number > 0);
	}

	/**
	 * The expected and the found value are added to the message when they differ.
	 */
	public static void assertEqualValues(final IPDFUnitMessage message, final String expected,
			final String actual) {
		if (expected == null ? actual != null : !expected.equals(actual)) {
			// Added first, so a failing message ends up with the expected value followed by the
			// found one, e.g. "Report" then "Draft".
			message.addParam(expected);
		}
		assertFoundValue(message, expected, actual);
	}

	/**
	 * For messages that hold the expected value already: only the found value
	 * is added when they differ.
	 */
	public static void assertFoundValue(final IPDFUnitMessage message, final String expected,
			final String actual) {
		// Null-safe: null equals only null.
		if (expected == null ? actual != null : !expected.equals(actual)) {
			message.addParam(actual);
			throw new ObteToValidationException(message);
		}
	}

	public static void assertFontSubtype(final IPDFUnitMessage message, final String actual,
			final String expected) {
		// The parameter order is swapped here, with the found subtype coming first.
		assertEqualValues(message, expected, actual);
	}

	public static void assertEqualBytes(final IPDFUnitMessage message, final byte[] expected,
			final byte[] actual) {
		// Arrays.equals is true for two null arrays and false when only one is null.
		assertTrue(message, Arrays.equals(expected, actual));
	}

	public static void assertNodesExist(final IPDFUnitMessage message, final NodeList nodes) {
		assertTrue(message, nodes.getLength() > 0);
	}

	public static void assertNodesAbsent(final IPDFUnitMessage message, final NodeList nodes) {
		assertTrue(message, nodes.getLength() == 0);
	}

	/**
	 * Both documents are equal when they are equal without the white space
	 * between their elements.
	 */
	public static void assertMatchesDocument(final IPDFUnitMessage message, final Document expected,
			final Document actual) throws TransformerException {
		// Only whitespace between a closing and an opening bracket is dropped. For example, <a>,
		// newline, <b/>, newline, </a> becomes <a><b/></a>, while spaces inside text content stay.
		assertTrue(message, withoutWhitespace(expected).equals(withoutWhitespace(actual)));
	}

	public static void assertXmlMatches(final IPDFUnitMessage message, final Document expected,
			final Document actual) throws TransformerException {
		assertMatchesDocument(message, expected, actual);
	}

	public static void assertXPathValid(final String expression) throws TransformerException {
		try {
			// Only compiles the expression to test its syntax; it is never evaluated.
			XPathFactory.newInstance().newXPath().compile(expression);
		} catch (XPathExpressionException e) {
			throw new ObteToValidationException(new GeneralXPathMessage(expression));
		}
	}

	private static String withoutWhitespace(final Document document) throws TransformerException {
		// serialize indents its output, and the replace removes that indentation along with any
		// original whitespace between tags.
		return DomSerializer.serialize(document.getDocumentElement()).replaceAll(">\\s+<", "><").trim();
	}
}
