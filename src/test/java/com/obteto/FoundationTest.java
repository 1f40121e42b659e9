/*
 * Unit tests of the building blocks the validators use: document format comparison and unit
 * conversion, page selections, date comparison and formatting at two resolutions, the argument
 * guard, and XPath evaluation with namespaces gathered by PdfHelper. A five-page document
 * implementation supplies the page count that the selections resolve against. Rejections are
 * checked through assertGuardRejects, which expects an ObteToValidationException carrying a given
 * message class.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocumentForValidationModules;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.InvalidArgumentEmptyStringMessage;
import com.obteto.messages.InvalidArgumentFileNotExistsMessage;
import com.obteto.messages.InvalidArgumentIntNegativeMessage;
import com.obteto.messages.InvalidArgumentParameterNullMessage;
import com.obteto.pagefilter.EvenPages;
import com.obteto.pagefilter.LastPage;
import com.obteto.pagefilter.OddPages;
import com.obteto.pagefilter.OnEveryPage;
import com.obteto.pagefilter.PagesToUse;
import com.obteto.util.NumberUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;

import obfuscated.GuardAspect;
import obfuscated.PdfHelper;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The rules the validators rest on: formats, page selections, date
 * resolution, the guard and XPath with namespaces.
 */
public class FoundationTest {

	/**
	 * Reports five pages; the other methods return a fixed name or null.
	 */
	private static final IDocumentForValidationModules FIVE_PAGES = new IDocumentForValidationModules() {
		public int getNumberOfPages() {
			return 5;
		}

		public String getName() {
			return "five.pdf";
		}

		public String getTitle() {
			return null;
		}

		public Calendar getCreationDate() {
			return null;
		}

		public DocumentFormat getFormatInMillis(int pageNo) {
			return null;
		}
	};

	@Test
	public void documentFormatToleranceAndUnits() {
		// Millimetre formats compare within a tolerance. A 211.5 width matches A4's 210 and a
		// 212.5 width does not, and 106.8 misses A6's 105, so the width tolerance is at least 1.5
		// mm and below 1.8 mm.
		assertEquals(DocumentFormat.A4_PORTRAIT, new DocumentFormat(211.5, 298.5, FormatUnit.MILLIMETER));
		assertFalse(DocumentFormat.A4_PORTRAIT.equals(new DocumentFormat(212.5, 297, FormatUnit.MILLIMETER)));
		assertFalse(DocumentFormat.A6_PORTRAIT.equals(new DocumentFormat(106.8, 148, FormatUnit.MILLIMETER)));
		// A point is 1/72 inch, so 595 x 842 points is about 209.9 x 297 mm, within A4's
		// tolerance.
		assertEquals(DocumentFormat.A4_PORTRAIT, new DocumentFormat(595, 842, FormatUnit.POINTS));
		assertEquals(215.9, DocumentFormat.LETTER_PORTRAIT.getWidthInMillis(), 0.001);
		assertEquals(new java.awt.Rectangle(595, 842), DocumentFormat.A4_PORTRAIT.getAsRectangleInPoints());
		// A format that is equal within tolerance must also give the same hash code, or this
		// HashSet lookup would miss it.
		assertTrue(new HashSet(Arrays.asList(DocumentFormat.A4_PORTRAIT))
				.contains(new DocumentFormat(211.5, 297, FormatUnit.MILLIMETER)));
		// -1.2 rounds to -1, the nearest integer, not to -2 as flooring would give.
		assertEquals(-1, NumberUtil.roundToInt(-1.2));
	}

	@Test
	public void pageSelections() {
		// spanningFrom(2).to(5) includes both ends.
		assertEquals(Arrays.asList(2, 3, 4, 5), PagesToUse.spanningFrom(2).to(5).getPageNumbersInEffect(FIVE_PAGES));
		assertEquals(Arrays.asList(1, 3, 5), OddPages.newInstance().getPageNumbersInEffect(FIVE_PAGES));
		assertEquals(Arrays.asList(2, 4), EvenPages.newInstance().getPageNumbersInEffect(FIVE_PAGES));
		assertEquals(Arrays.asList(5), LastPage.newInstance().getPageNumbersInEffect(FIVE_PAGES));
		// after and before exclude the given page: after(3) gives 4 and 5, before(3) gives 1 and
		// 2.
		assertEquals(Arrays.asList(4, 5), OnEveryPage.after(3).getPageNumbersInEffect(FIVE_PAGES));
		assertEquals(Arrays.asList(1, 2), OnEveryPage.before(3).getPageNumbersInEffect(FIVE_PAGES));
		// getPages keeps the order given, 4 before 2, instead of sorting.
		assertEquals(Arrays.asList(4, 2), PagesToUse.getPages(4, 2).getPageNumbersInEffect(FIVE_PAGES));
	}

	@Test
	public void dateResolution() {
		Calendar morning = new GregorianCalendar(2024, Calendar.MARCH, 5, 8, 0, 0);
		Calendar evening = new GregorianCalendar(2024, Calendar.MARCH, 5, 20, 0, 0);
		// DATE compares only the calendar day, so 8:00 and 20:00 on the same day are equal;
		// DATETIME includes the time and orders the morning first.
		assertEquals(0, DateResolution.DATE.compare(morning, evening));
		assertTrue(DateResolution.DATETIME.compare(morning, evening) < 0);
		// DATETIME formats as year, month and day, a dash, then hours, minutes and seconds on a
		// 24-hour clock.
		assertEquals("20240305-200000", DateResolution.DATETIME.format(evening));
		// A null calendar is rejected by the guard with a null-parameter message rather than a
		// NullPointerException.
		assertGuardRejects(InvalidArgumentParameterNullMessage.class, () -> DateResolution.DATE.format(null));
	}

	@Test
	public void guardRejections() {
		GuardAspect guard = GuardAspect.getInstance();
		assertGuardRejects(InvalidArgumentParameterNullMessage.class, () -> guard.guardValidator(null));
		assertGuardRejects(InvalidArgumentEmptyStringMessage.class, () -> guard.guardValidator(""));
		assertGuardRejects(InvalidArgumentIntNegativeMessage.class, () -> guard.guardValidator(-1));
		assertGuardRejects(InvalidArgumentFileNotExistsMessage.class,
				() -> guard.guardValidator(new File("does-not-exist.xml")));
		assertGuardRejects(InvalidArgumentIntNegativeMessage.class,
				() -> new DocumentFormat(-1, 10, FormatUnit.MILLIMETER));
		// Zero is accepted because it is not negative, and a blank string is accepted because only
		// the empty string is rejected.
		guard.guardValidator(0);
		guard.guardValidator(" ");
	}

	@Test
	public void xpathWithNamespaces() throws Exception {
		Document document = DomSerializer.parseXmlString(
				"<root xmlns='urn:default' xmlns:dc='urn:dc'><dc:title>T</dc:title><item>I</item></root>");
		// The dc prefix resolves only because evaluate first adds the namespaces declared in the
		// document.
		assertEquals(Boolean.TRUE, evaluate(new XPathExpression("//dc:title = 'T'"), document));
		// The default namespace has no prefix to extract, so the expression uses the prefix
		// default, which is bound through DefaultNamespace.
		assertEquals(Boolean.TRUE,
				evaluate(new XPathExpression("//default:item = 'I'", new DefaultNamespace("urn:default")), document));
		// In XPath an unprefixed name means no namespace, so item in the default namespace does
		// not match and the result is false.
		assertEquals(Boolean.FALSE, evaluate(new XPathExpression("//item = 'I'"), document));
	}

	private static Object evaluate(XPathExpression expression, Document document) throws Exception {
		// Namespaces must be added before evaluate, or prefixed names in the expression cannot
		// resolve.
		expression.addNamespaces(PdfHelper.extractNamespaces(document));
		return expression.evaluate(document, Constants.AS_RESULTTYPE_BOOLEAN);
	}

	/**
	 * Passes only when the call throws ObteToValidationException with exactly the given message
	 * class. The AssertionError from fail is not caught by the catch clause, so a call that
	 * returns normally fails the test, and other exceptions propagate.
	 */
	private static void assertGuardRejects(Class message, Runnable call) {
		try {
			call.run();
			fail("accepted");
		} catch (ObteToValidationException e) {
			assertEquals(message, e.getMessageInstance().getMessageClass());
		}
	}
}
