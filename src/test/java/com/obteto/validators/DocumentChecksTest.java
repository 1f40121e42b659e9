/*
 * Checks page format, fonts, images, embedded files, empty pages, XFA and XMP data and goto
 * actions of single documents through Loaded.document. It also checks that AssertThat.document
 * refuses to load without a licence. rich.pdf, a two-page plain.pdf whose second page holds only a
 * space, and xfa.pdf are built once per class, and write() puts reference files into the same
 * temporary folder. As in ContentChecksTest, passing chains come first and assertFails wraps each
 * check that must fail.
 */
package com.obteto.validators;

import static com.obteto.validators.Loaded.assertFails;
import static com.obteto.validators.Loaded.document;
import static org.junit.Assert.assertTrue;

import com.obteto.AssertThat;
import com.obteto.DocumentFormat;
import com.obteto.FontType;
import com.obteto.FormatUnit;
import com.obteto.TestPdfs;
import com.obteto.XMLNode;
import com.obteto.XPathExpression;
import com.obteto.errors.ObteToLicenseError;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.OnAnyPage;
import com.obteto.pagefilter.OnEveryPage;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The checks of one document that the first commit's validators offer,
 * started from DocumentValidator.
 */
public class DocumentChecksTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File rich;
	private static File plain;
	private static File xfa;

	@BeforeClass
	public static void createPdfs() throws Exception {
		rich = TestPdfs.rich(folder.getRoot());
		plain = TestPdfs.plain(folder.getRoot(), "plain.pdf", "Only text", " ");
		xfa = TestPdfs.xfa(folder.getRoot());
	}

	private static File write(String name, String content) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Passes only when ObteToLicenseError is thrown; a normal return reaches the AssertionError.
	 */
	@Test
	public void assertThatWithoutKeyAndDisplayIsRefused() {
		try {
			AssertThat.document(rich);
		} catch (ObteToLicenseError expected) {
			return;
		}
		throw new AssertionError("document loaded without licence");
	}

	@Test
	public void pageFormat() {
		// All three pages of rich.pdf are A4 portrait.
		document(rich).hasFormat(DocumentFormat.A4_PORTRAIT, PagesToUse.spanningFrom(1).to(3));
		assertFails(() -> document(rich).hasFormat(DocumentFormat.A4_LANDSCAPE, PagesToUse.getPage(2)),
				"FormatOnPageMessage", "rich.pdf");
	}

	@Test
	public void fonts() throws Exception {
		// Lists the three standard fonts of rich.pdf, none of them embedded; plain.pdf uses only
		// the paragraph default, so its matchingXML fails naming the reference file.
		File reference = write("fonts.xml", "<fonts><font name='Courier' basename='Courier' type='Type1'"
				+ " encoding='WinAnsiEncoding' embedded='false' convertibleToUnicode='false'/>"
				+ "<font name='Helvetica' basename='Helvetica' type='Type1' encoding='WinAnsiEncoding'"
				+ " embedded='false' convertibleToUnicode='false'/><font name='Times-Roman'"
				+ " basename='Times-Roman' type='Type1' encoding='WinAnsiEncoding' embedded='false'"
				+ " convertibleToUnicode='false'/></fonts>");
		document(rich).hasFonts().ofThisTypeOnly(FontType.Type1).matchingXML(reference)
				.matchingXPath(new XPathExpression("count(//font) = 3"));
		assertFails(() -> document(rich).hasFonts().ofThisTypeOnly(FontType.TrueType), "FontTypeOnlyMessage",
				"TrueType", "Type1");
		assertFails(() -> document(rich).hasFonts().matchingXPath(new XPathExpression("count(//font) = 2")),
				"FontXPathMatchingMessage");
		assertFails(() -> document(plain).hasFonts().matchingXML(reference), "FontXMLMatchingMessage", "fonts.xml");
	}

	@Test
	public void fontNames() {
		document(rich).hasFont().withNameContaining("Courier").hasFont().withNameNotContaining("Arial");
		assertFails(() -> document(rich).hasFont().withNameContaining("Arial"), "FontNameContainingMessage");
		assertFails(() -> document(rich).hasFont().withNameNotContaining("Times"), "FontNameNotContainingMessage");
	}

	@Test
	public void imagesOnPages() throws Exception {
		// Saving image() as PNG gives the comparison the same pixels that rich.pdf embeds on page
		// 1.
		File png = new File(folder.getRoot(), "red.png");
		ImageIO.write((BufferedImage) TestPdfs.image(), "png", png);
		document(rich).containsImage(png, PagesToUse.getPage(1));
		assertFails(() -> document(rich).containsImage(png, PagesToUse.getPage(2)), "ImageNotOnPageMessage",
				"red.png");
		// imageTwice holds its own copy of the picture on each of pages 1 and 2.
		document(TestPdfs.imageTwice(folder.getRoot())).containsImage(png, PagesToUse.getPages(1, 2));
	}

	@Test
	public void embeddedFiles() throws Exception {
		// Two folders let both reference files carry the attachment's name data.txt.
		folder.newFolder("same");
		folder.newFolder("other");
		File same = write("same/data.txt", "attached content");
		File other = write("other/data.txt", "other content");
		document(rich).hasEmbeddedFile().withName("data.txt").withContent(same);
		assertFails(() -> document(rich).hasEmbeddedFile().withName("other.txt"), "EmbeddedFileNameMessage");
		assertFails(() -> document(rich).hasEmbeddedFile().withContent(other), "EmbeddedFileContentMessage");
		assertFails(() -> document(plain).hasEmbeddedFile(), "EmbeddedFileAvailableMessage");
	}

	@Test
	public void emptyPages() {
		// plain.pdf's page 2 holds only a space, which counts as no text; a passing hasNoText
		// returns true.
		assertTrue(document(plain).onPages(PagesToUse.getPage(2)).hasNoText());
		assertTrue(document(plain).onPages(OnAnyPage.newAnyPageInstance()).hasNoText());
		assertFails(() -> document(rich).onPages(OnAnyPage.newAnyPageInstance()).hasNoText(), "TextFoundMessage");
		// The test expects the only line of text to lie in the top 100 mm, leaving 100 to 297 mm
		// empty on every page.
		assertTrue(document(plain).onPages(OnEveryPage.newInstance(),
				new ClippingArea(0, 100, 210, 297, FormatUnit.MILLIMETER)).hasNoText());
		assertFails(() -> document(plain).onPages(PagesToUse.getPage(1)).hasNoText(), "TextFoundMessage", "plain.pdf");
		assertFails(() -> document(plain).onPages(OnEveryPage.newInstance(),
				new ClippingArea(0, 0, 210, 100, FormatUnit.MILLIMETER)).hasNoText(), "TextFoundMessage");
	}

	@Test
	public void xfaData() throws Exception {
		// Same XDP content that TestPdfs.xfa stores.
		File reference = write("xfa.xml", "<xdp:xdp xmlns:xdp='http://ns.adobe.com/xdp/'><xfa:datasets"
				+ " xmlns:xfa='http://www.xfa.org/schema/xfa-data/1.0/'><xfa:data><order>"
				+ "<customer>Jane</customer></order></xfa:data></xfa:datasets></xdp:xdp>");
		document(xfa).hasXFAData().matchingXPath(new XPathExpression("//customer = 'Jane'")).matchingXML(reference)
				.withNode(new XMLNode("customer", "Jane")).withNode(new XMLNode("order"));
		document(rich).hasNoXFAData();
		assertFails(() -> document(rich).hasXFAData(), "XFADataAvailableMessage");
		assertFails(() -> document(xfa).hasNoXFAData(), "XFADataNotAvailableMessage");
		assertFails(() -> document(xfa).hasXFAData().withNode(new XMLNode("customer", "John")), "XFANodeValueMessage",
				"John", "Jane");
		// A lone order element does not match the stored packet.
		File other = write("other.xml", "<order/>");
		assertFails(() -> document(xfa).hasXFAData().matchingXML(other),
				"XFADataMatchingXMLMessage");
	}

	@Test
	public void xmpData() throws Exception {
		// The title comes from addTitle; the pdfuaid part 1 node is expected in rich.pdf's XMP.
		// plain.pdf has no XMP because plain() never creates it.
		document(rich).hasXMPData().matchingXPath(new XPathExpression("//dc:title//rdf:li = 'Rich title'"))
				.withNode(new XMLNode("pdfuaid:part", "1"));
		document(plain).hasNoXMPData();
		assertFails(() -> document(plain).hasXMPData(), "XMPDataAvailableMessage");
		assertFails(() -> document(rich).hasXMPData().matchingXPath(new XPathExpression("//dc:title//rdf:li = 'x'")),
				"XMPDataMatchingMessage");
		assertFails(() -> document(rich).hasXMPData().withNode(new XMLNode("pdfuaid:part", "2")),
				"XMPNodeValueMessage");
	}

	@Test
	public void gotoActions() {
		// The link on page 2 names firstTarget, whose destination sits on page 1, so asking for
		// page 2 fails; plain.pdf has no links.
		document(rich).hasGotoAction().toDestination("firstTarget").toDestination("firstTarget", 1);
		assertFails(() -> document(rich).hasGotoAction().toDestination("missing"),
				"ActionNoGotoLocalActionWithDestinationMessage", "missing");
		assertFails(() -> document(rich).hasGotoAction().toDestination("firstTarget", 2),
				"ActionNoGotoLocalActionWithDestinationOnPageMessage", "2");
		assertFails(() -> document(plain).hasGotoAction(), "ActionNoGotoLocalActionMessage");
	}

	@Test
	public void remoteGotoActions() {
		// Both remote links target other.pdf, one by the name remoteDest and one by page 4.
		document(rich).hasRemoteGotoActionTo("other.pdf").toDestination("remoteDest").toPage(4);
		assertFails(() -> document(rich).hasRemoteGotoActionTo("third.pdf"), "ActionNoGotoRemoteActionToFileMessage");
		assertFails(() -> document(rich).hasRemoteGotoActionTo("other.pdf").toDestination("x"),
				"ActionNoGotoRemoteActionToDestinationMessage");
		assertFails(() -> document(rich).hasRemoteGotoActionTo("other.pdf").toPage(3),
				"ActionNoGotoRemoteActionToPageMessage");
	}

	@Test
	public void guardRefusesNullAndEmptyArguments() {
		// Empty strings and nulls are refused before any check runs.
		assertFails(() -> document(rich).hasFont().withNameContaining(""), "InvalidArgumentEmptyStringMessage");
		assertFails(() -> document(rich).hasEmbeddedFile().withName(null), "InvalidArgumentParameterNullMessage");
		assertFails(() -> document(rich).hasFormat(null, PagesToUse.getPage(1)),
				"InvalidArgumentParameterNullMessage");
	}
}
