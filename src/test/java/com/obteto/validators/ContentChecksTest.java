/*
 * Exercises the fluent content checks that Loaded.document returns, on PDFs built by TestPdfs.
 * rich.pdf and a one-page plain.pdf are built once per class; encrypted and signed files are built
 * inside the tests that use them. Each test first runs chains that must pass, then wraps single
 * failing checks in assertFails together with a message name and text fragments tied to that
 * failure.
 */
package com.obteto.validators;

import static com.obteto.validators.Loaded.assertFails;
import static com.obteto.validators.Loaded.document;

import com.itextpdf.text.pdf.PdfWriter;
import com.obteto.CertifiedFor;
import com.obteto.FormatUnit;
import com.obteto.TestPdfs;
import com.obteto.WhitespaceProcessing;
import com.obteto.XPathExpression;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.OnAnyPage;
import com.obteto.pagefilter.OnEveryPage;
import com.obteto.pagefilter.PagesToUse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Text, properties, locale, encryption, JavaScript, permissions, tagging,
 * bookmarks and certification, started from DocumentValidator.
 */
public class ContentChecksTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File rich;
	private static File plain;

	@BeforeClass
	public static void createPdfs() throws Exception {
		rich = TestPdfs.rich(folder.getRoot());
		// Three spaces between the words feed the whitespace tests.
		plain = TestPdfs.plain(folder.getRoot(), "plain.pdf", "Only   text");
	}

	@Test
	public void text() {
		// Page 3 holds only its heading and the Helvetica line, so its text starts and ends this
		// way.
		document(rich).hasText(PagesToUse.getPage(3)).startingWith("3. Chapter 3").endingWith("in Helvetica.");
		// Every page starts with its chapter heading, so none starts with "Text", and each page's
		// line matches "page \d in".
		document(rich).hasText(OnEveryPage.newInstance()).notStartingWith("Text")
				.notEndingWith("Times").matchingRegex("page \\d in")
				.notMatchingRegex("page \\d{2}").containing("Chapter", WhitespaceProcessing.NORMALIZE)
				.notContaining("Arial", WhitespaceProcessing.NORMALIZE);
		// Only page 2 contains this text, so the every-page check already fails on page 1.
		assertFails(() -> document(rich).hasText(OnEveryPage.newInstance()).containing("Text on page 2",
				WhitespaceProcessing.NORMALIZE), "TextOnPageContainingMessage", "<1>", "Text on page 2");
		assertFails(() -> document(rich).hasText(PagesToUse.getPage(2)).startingWith("3."),
				"TextOnPageStartingWithMessage", "<2>");
		// "O.ly" matches "Only", so the negative regex check fails.
		assertFails(() -> document(plain).hasText(PagesToUse.getPage(1)).notMatchingRegex("O.ly"),
				"TextOnPageNotMatchingRegexMessage");
	}

	@Test
	public void everyPageAndAnyPage() {
		// "page 3" appears only on page 3: any page passes, while the range 1 to 3 needs every
		// page and fails at page 1.
		document(rich).hasText(OnAnyPage.newInstance()).containing("page 3", WhitespaceProcessing.KEEP);
		assertFails(() -> document(rich).hasText(PagesToUse.spanningFrom(1).to(3)).containing("page 3",
				WhitespaceProcessing.KEEP), "TextOnPageContainingMessage", "<1>");
		assertFails(() -> document(rich).hasText(OnAnyPage.newInstance()).containing("page 4",
				WhitespaceProcessing.KEEP), "TextOnNoPageMessage", "page 4");
	}

	@Test
	public void whitespaceProcessing() {
		// From "Only   text", NORMALIZE gives "Only text", IGNORE gives "Onlytext" and KEEP leaves
		// the three spaces, so a complete match against "Only text" fails under KEEP.
		document(plain).hasText(PagesToUse.getPage(1)).matchingComplete("Only text", WhitespaceProcessing.NORMALIZE)
				.matchingComplete("Onlytext", WhitespaceProcessing.IGNORE).containing("Only   text",
						WhitespaceProcessing.KEEP);
		assertFails(() -> document(plain).hasText(PagesToUse.getPage(1)).matchingComplete("Only text",
				WhitespaceProcessing.KEEP), "TextOnPageMatchingCompleteMessage", "Only   text");
	}

	@Test
	public void clippingArea() {
		// Both bands span the full 210 mm width; the test expects 22 to 28 mm to hold only the
		// second line of page 1 and 200 to 297 mm to hold no text.
		ClippingArea secondLine = new ClippingArea(0, 22, 210, 28, FormatUnit.MILLIMETER);
		ClippingArea bottom = new ClippingArea(0, 200, 210, 297, FormatUnit.MILLIMETER);
		document(rich).hasText(PagesToUse.getPage(1), secondLine).matchingComplete("Text on page 1 in Helvetica.",
				WhitespaceProcessing.NORMALIZE);
		assertFails(() -> document(rich).hasText(PagesToUse.getPage(1), bottom), "TextNoTextOnPageMessage");
	}

	@Test
	public void properties() {
		// "Department" is the custom info entry that TestPdfs adds with addHeader.
		document(rich).hasProperty("Department").matchingComplete("Testing").containing("est")
				.notContaining("x").startingWith("Te").endingWith("ing").matchingRegex("^T.*g$")
				.notMatchingRegex("\\d");
		document(rich).hasTitle().matchingComplete("Rich title");
		document(rich).hasSubject().containing("subject");
		document(rich).hasKeywords().containing("beta");
		// plain.pdf carries none of these entries.
		document(plain).hasNoTitle().hasNoSubject().hasNoKeywords().hasNoProperty("Department");
		assertFails(() -> document(rich).hasTitle().matchingComplete("Other"), "PropertyMatchingMessage", "Other");
		assertFails(() -> document(plain).hasProperty("Department"), "PropertyAvailableMessage", "Department");
		assertFails(() -> document(rich).hasNoKeywords(), "PropertyNotAvailableMessage", "Keywords");
	}

	@Test
	public void locale() {
		// The string and Locale forms both match the stored de-DE; the failure message shows
		// expected and actual in lowercase with a hyphen.
		document(rich).hasLocale("de_DE").hasLocale(Locale.GERMANY);
		document(plain).hasNoLocale();
		assertFails(() -> document(rich).hasLocale(Locale.US), "LocaleMessage", "en-us", "de-de");
		assertFails(() -> document(rich).hasNoLocale(), "LocaleMessage");
	}

	@Test
	public void encryptionLength() throws Exception {
		// Each encrypted file gets a fresh folder because encrypted() always uses the same file
		// names.
		File encrypted = TestPdfs.encrypted(folder.newFolder(), "user", PdfWriter.ALLOW_PRINTING);
		document(encrypted, "user").hasEncryptionLength(128);
		document(plain).hasEncryptionLength(0);
		// The message names the expected length 40 and then the actual length 128.
		assertFails(() -> document(encrypted, "user").hasEncryptionLength(40), "EncryptionLengthMessage", "40",
				"128");
	}

	@Test
	public void javaScript() throws Exception {
		File script = new File(folder.getRoot(), "script.js");
		// The file ends with a newline that the document script lacks, and equalsTo is still
		// expected to pass.
		Files.write(script.toPath(), "app.alert('Hello');\n".getBytes(StandardCharsets.UTF_8));
		document(rich).hasJavaScript().containing("alert").matchingComplete("app.alert('Hello');").equalsTo(script);
		assertFails(() -> document(rich).hasJavaScript().containing("print"), "JavaScriptContainingMessage");
		assertFails(() -> document(rich).hasJavaScript().matchingComplete("app.beep();"), "JavaScriptEqualsMessage",
				"app.beep();");
		assertFails(() -> document(plain).hasJavaScript(), "JavaScriptAvailableMessage");
	}

	@Test
	public void eachPermissionBit() throws Exception {
		// Each single permission, plus none at all, is encrypted into its own file, and every
		// getter is compared with the bit test in allows(); content extraction is checked against
		// the copy bit.
		int[] permissions = { PdfWriter.ALLOW_PRINTING, PdfWriter.ALLOW_DEGRADED_PRINTING, PdfWriter.ALLOW_COPY,
				PdfWriter.ALLOW_SCREENREADERS, PdfWriter.ALLOW_FILL_IN, PdfWriter.ALLOW_MODIFY_CONTENTS,
				PdfWriter.ALLOW_ASSEMBLY, PdfWriter.ALLOW_MODIFY_ANNOTATIONS, 0 };
		for (int allowed : permissions) {
			File encrypted = TestPdfs.encrypted(folder.newFolder(), "user", allowed);
			document(encrypted, "user").hasPermission().toPrint(allows(allowed, PdfWriter.ALLOW_PRINTING))
					.toPrintInDegradedQuality(allows(allowed, PdfWriter.ALLOW_DEGRADED_PRINTING))
					.toCopyContent(allows(allowed, PdfWriter.ALLOW_COPY))
					.toExtractContent(allows(allowed, PdfWriter.ALLOW_COPY))
					.toAllowScreenReaders(allows(allowed, PdfWriter.ALLOW_SCREENREADERS))
					.toFillInFields(allows(allowed, PdfWriter.ALLOW_FILL_IN))
					.toModifyContent(allows(allowed, PdfWriter.ALLOW_MODIFY_CONTENTS))
					.toAssembleDocument(allows(allowed, PdfWriter.ALLOW_ASSEMBLY))
					.toModifyAnnotations(allows(allowed, PdfWriter.ALLOW_MODIFY_ANNOTATIONS));
		}
		// An unencrypted document allows everything asked here.
		document(plain).hasPermission().toCopyContent(true).toModifyAnnotations(true);
		File printOnly = TestPdfs.encrypted(folder.newFolder(), "user", PdfWriter.ALLOW_PRINTING);
		assertFails(() -> document(printOnly, "user").hasPermission().toCopyContent(true), "PermissionCopyMessage",
				"true", "false");
	}

	/**
	 * True only when every bit of permission is set in allowed. ALLOW_PRINTING spans two bits
	 * (2052 = 2048 + 4) and includes ALLOW_DEGRADED_PRINTING (4): allows(4, 2052) gives 4 & 2052 =
	 * 4 ≠ 2052, so false, while allows(2052, 4) is true.
	 */
	private static Boolean allows(int allowed, int permission) {
		return Boolean.valueOf((allowed & permission) == permission);
	}

	@Test
	public void tagging() {
		// rich.pdf is tagged, so its Marked entry is true; plain.pdf is not tagged.
		document(rich).isTagged().with("Marked").andValue("true");
		assertFails(() -> document(plain).isTagged(), "TaggingAvailableMessage");
		assertFails(() -> document(rich).isTagged().with("Suspects"), "TagNameMessage", "Suspects");
		assertFails(() -> document(rich).isTagged().with("Marked").andValue("false"), "TagValueMessage", "false");
	}

	@Test
	public void bookmarks() throws Exception {
		File reference = new File(folder.getRoot(), "bookmarks.xml");
		// The expected Page values carry the FitH 806 views that TestPdfs sets for each chapter.
		Files.write(reference.toPath(), ("<Bookmark><Title Action='GoTo' Page='1 FitH 806'>1. Chapter 1</Title>"
				+ "<Title Action='GoTo' Page='2 FitH 806'>2. Chapter 2</Title>"
				+ "<Title Action='GoTo' Page='3 FitH 806'>3. Chapter 3</Title></Bookmark>").getBytes("UTF-8"));
		document(rich).hasBookmarks().matchingXML(reference).matchingXPath(new XPathExpression("count(//Title) = 3"));
		// Label and target checks; a page number of 0 is refused as not positive.
		document(rich).hasBookmark().withLabel("2. Chapter 2").withLabelLinkingToPage("3. Chapter 3", 3)
				.withLinkToPage(1);
		assertFails(() -> document(plain).hasBookmarks(), "BookmarksAvailableMessage");
		assertFails(() -> document(rich).hasBookmarks().matchingXPath(new XPathExpression("count(//Title) = 2")),
				"BookmarksXPathMatchingMessage");
		assertFails(() -> document(rich).hasBookmark().withLabelLinkingToPage("3. Chapter 3", 2),
				"BookmarkLabelWithLinkToPageMessage", "3. Chapter 3", "2");
		assertFails(() -> document(rich).hasBookmark().withLinkToName("nowhere"), "BookmarksToNameMessage");
		assertFails(() -> document(rich).hasBookmark().withLabelLinkingToPage("3. Chapter 3", 0),
				"InvalidArgumentIntNotPositiveMessage");
	}

	@Test
	public void certification() throws Exception {
		// Level 2 certifies for form filling, so NO_CHANGES fails with levels 1 and 2 in the
		// message; the level-0 file is signed but not certified.
		File certified = TestPdfs.signed(folder.getRoot(), "certified.pdf", 2);
		File signed = TestPdfs.signed(folder.getRoot(), "signed.pdf", 0);
		document(certified).isCertified().isCertifiedFor(CertifiedFor.FORM_FILLING);
		assertFails(() -> document(certified).isCertifiedFor(CertifiedFor.NO_CHANGES), "CertifiedPDFLevelMessage",
				"1", "2");
		assertFails(() -> document(signed).isCertified(), "CertifiedPDFMessage", "signed.pdf");
	}

	@Test
	public void guardRefusesNullAndEmptyArguments() {
		// Empty strings and nulls are refused before any check runs.
		assertFails(() -> document(rich).hasProperty(""), "InvalidArgumentEmptyStringMessage");
		assertFails(() -> document(rich).hasText(null), "InvalidArgumentParameterNullMessage");
		assertFails(() -> document(rich).hasTitle().containing(null), "InvalidArgumentParameterNullMessage");
	}
}
