/*
 * Runs each command-line tool through its main method, or once as a separate Java process, on PDFs
 * from TestPdfs, and checks the files the tool writes. The one-time setup builds rich.pdf in the
 * class's temporary folder and creates the shared output folder out, where read() loads results as
 * UTF-8. Tests needing other inputs build them on the spot. The image tests write into folders of
 * their own so they can count the files.
 */
package com.obteto.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.itextpdf.text.pdf.PdfWriter;
import com.obteto.TestPdfs;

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
 * Each tool started from its main on a PDF built for it.
 */
public class ToolsTest {

	/**
	 * One temporary folder serves all tests of the class and is removed after the last one.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File rich;
	private static String out;

	/**
	 * Runs once before all tests; rich and out are shared by every test.
	 */
	@BeforeClass
	public static void createPdf() throws Exception {
		rich = TestPdfs.rich(folder.getRoot());
		out = folder.newFolder("out").getPath();
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(out, name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void extractBookmarks() throws Exception {
		// The arguments are always the input PDF followed by the output folder.
		ExtractBookmarks.main(new String[] { rich.getPath(), out });
		String xml = read("_bookmarks_rich.out.xml");
		// Checks the page and fit of the third bookmark together with its title.
		assertTrue(xml, xml.contains("Page=\"3 FitH") && xml.contains("3. Chapter 3</Title>"));
	}

	@Test
	public void extractEmbeddedFiles() throws Exception {
		ExtractEmbeddedFiles.main(new String[] { rich.getPath(), out });
		// The output name combines the input's base name with the attachment name data.txt.
		assertEquals("attached content", read("_embedded-file.out.rich_data.txt"));
	}

	@Test
	public void extractFieldsInfo() throws Exception {
		ExtractFieldsInfo.main(new String[] { rich.getPath(), out });
		String xml = read("_fieldinfo_rich.out.xml");
		// The notes width 200 is 300 - 100 and the height 80 is 580 - 500; visible is false
		// because the field was hidden.
		assertTrue(xml, xml.contains("name=\"name\" type=\"text\" page=\"2\" value=\"John Doe\""));
		assertTrue(xml, xml.contains("name=\"notes\" type=\"text\" page=\"2\" left=\"100.0\" bottom=\"500.0\""
				+ " width=\"200.0\" height=\"80.0\" readOnly=\"true\" required=\"false\" exportable=\"true\""
				+ " multiLine=\"true\" visible=\"false\""));
	}

	@Test
	public void extractFontsInfo() throws Exception {
		ExtractFontsInfo.main(new String[] { rich.getPath(), out });
		String xml = read("_fontinfo_rich.out.xml");
		// Courier is a standard Type1 font in WinAnsi encoding; the other two fonts need only
		// appear by name.
		assertTrue(xml, xml.contains("<font name=\"Courier\" basename=\"Courier\" type=\"Type1\" encoding=\"WinAnsiEncoding\""));
		assertTrue(xml, xml.contains("name=\"Times-Roman\"") && xml.contains("name=\"Helvetica\""));
	}

	@Test
	public void extractImages() throws Exception {
		// rich.pdf holds one 20-pixel image, which must come out as a single PNG. The second
		// document's two images share a resource name, and both must still be written.
		File dir = folder.newFolder("images");
		ExtractImages.main(new String[] { rich.getPath(), dir.getPath() });
		File[] images = dir.listFiles();
		assertEquals(1, images.length);
		assertTrue(images[0].getName(), images[0].getName().endsWith(".out.png"));
		assertEquals(20, ImageIO.read(images[0]).getWidth());
		File twoPages = folder.newFolder("twoPages");
		ExtractImages.main(new String[] { TestPdfs.sameImageNameOnTwoPages(folder.getRoot()).getPath(), twoPages.getPath() });
		assertEquals(2, twoPages.listFiles().length);
	}

	/**
	 * Each run is a new program, so its numbering starts again.
	 */
	@Test
	public void extractImagesAgainKeepsEarlierFiles() throws Exception {
		File dir = folder.newFolder("again");
		for (int run = 0; run < 2; run++) {
			// Starts the tool twice through the running JRE's java binary with the same class
			// path, each time expecting exit code 0; two files afterwards mean the second run did
			// not overwrite the first run's output.
			Process tool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
					System.getProperty("java.class.path"), ExtractImages.class.getName(), rich.getPath(), dir.getPath())
					.inheritIO().start();
			assertEquals(0, tool.waitFor());
		}
		assertEquals(2, dir.listFiles().length);
	}

	@Test
	public void extractJavaScript() throws Exception {
		ExtractJavaScript.main(new String[] { rich.getPath(), out });
		assertTrue(read("_javascript_rich.out.txt").contains("app.alert('Hello');"));
	}

	@Test
	public void extractNamedDestinations() throws Exception {
		ExtractNamedDestinations.main(new String[] { rich.getPath(), out });
		// The anchor firstTarget is listed as a named destination on page 1 with an XYZ view.
		assertTrue(read("_named-destinations_rich.out.xml").contains("<Name Page=\"1 XYZ"));
	}

	@Test
	public void extractSignaturesInfo() throws Exception {
		// Certification level 0 gives an ordinary signature in the field "signature".
		File signed = TestPdfs.signed(folder.getRoot(), "signed.pdf", 0);
		ExtractSignaturesInfo.main(new String[] { signed.getPath(), out });
		String xml = read("_signatureinfo_signed.out.xml");
		assertTrue(xml, xml.contains("<signature name=\"signature\"") && xml.contains("reason=\"Approval\"")
				&& xml.contains("<CN>Test Signer</CN>"));
	}

	@Test
	public void extractXFAData() throws Exception {
		File xfa = TestPdfs.xfa(folder.getRoot());
		ExtractXFAData.main(new String[] { xfa.getPath(), out });
		assertTrue(read("_xfadata_xfa.out.xml").contains("<customer>Jane</customer>"));
	}

	@Test
	public void extractXMPData() throws Exception {
		ExtractXMPData.main(new String[] { rich.getPath(), out });
		assertTrue(read("_xmpdata_rich.out.xml").contains(">Rich title</rdf:li>"));
	}

	@Test
	public void convertUnicodeToHex() throws Exception {
		File input = new File(folder.getRoot(), "umlauts.in.txt");
		// The input has spaces around the text. The expected line takes its key from the input's
		// base name plus _as-ascii, drops those spaces and writes ü, ß and € as uppercase hex
		// escapes.
		Files.write(input.toPath(), " Grüße € ".getBytes(StandardCharsets.UTF_8));
		ConvertUnicodeToHex.main(new String[] { input.getPath(), out });
		assertTrue(read("_umlauts.out.txt").contains("umlauts.in_as-ascii=Gr\\u00FC\\u00DFe \\u20AC"));
	}

	@Test
	public void renderPdfToImages() throws Exception {
		// The third argument is the user password; 595 by 842 is the A4 size in points, so the
		// page renders at one pixel per point.
		File encrypted = TestPdfs.encrypted(folder.getRoot(), "user", PdfWriter.ALLOW_PRINTING);
		RenderPdfToImages.main(new String[] { encrypted.getPath(), out, "user" });
		BufferedImage page = ImageIO.read(new File(out, "_rendered_encrypted_page1.png"));
		assertEquals(595, page.getWidth());
		assertEquals(842, page.getHeight());
	}

	@Test
	public void renderPdfClippingAreaToImage() throws Exception {
		// Arguments are input, page, output folder, unit, x, y, width and height. In millimetres,
		// 100 mm is 100 / 25.4 * 72 ≈ 283.46 points, giving 283 pixels, and 50 mm is ≈ 141.73,
		// giving 142. Both runs write the same file name, so each image is read right after its
		// own run.
		RenderPdfClippingAreaToImage.main(new String[] { rich.getPath(), "1", out, "mm", "10", "20", "100", "50" });
		BufferedImage mm = ImageIO.read(new File(out, "_rendered_rich_page-1_area-10-20-100-50.out.png"));
		assertEquals(283, mm.getWidth());
		assertEquals(142, mm.getHeight());
		RenderPdfClippingAreaToImage.main(new String[] { rich.getPath(), "1", out, "points", "10", "20", "100", "50" });
		BufferedImage points = ImageIO.read(new File(out, "_rendered_rich_page-1_area-10-20-100-50.out.png"));
		assertEquals(100, points.getWidth());
		assertEquals(50, points.getHeight());
	}

	@Test
	public void wrongArgumentCountAndMissingFolderFail() throws Exception {
		try {
			// Seven arguments instead of the eight used above.
			RenderPdfClippingAreaToImage.main(new String[] { rich.getPath(), "1", out, "mm", "10", "20", "100" });
			fail("seven arguments accepted");
		} catch (ObteToInvalidProgramInvokeException expected) {
		}
		try {
			ExtractBookmarks.main(new String[] { rich.getPath(), new File(out, "missing").getPath() });
			fail("missing folder accepted");
		} catch (ObteToInvalidProgramInvokeException expected) {
		}
	}
}
