/*
 * Writes the PDF files that the tool and validator tests read, each into a folder the caller
 * passes, and returns the written File. rich() builds the feature-heavy fixture, and plain()
 * writes one page per given text. encrypted(), xfa() and signed() each first call plain() for a
 * one-page source and then rewrite it through a PdfStamper into a second file. image() supplies
 * the 20 by 20 red picture that rich(), imageTwice() and sameImageNameOnTwoPages() embed. Most
 * methods use fixed file names, so a second call with the same folder overwrites the earlier
 * output.
 */
package com.obteto;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseField;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfDestination;
import com.itextpdf.text.pdf.PdfFormField;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfOutline;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;
import com.itextpdf.text.pdf.security.BouncyCastleDigest;
import com.itextpdf.text.pdf.security.ExternalSignature;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.PrivateKeySignature;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Builds the PDF documents the tests run on.
 */
public final class TestPdfs {

	/**
	 * Owner password that encrypted() always sets; the user password comes from the caller.
	 */
	public static final String OWNER_PASSWORD = "owner";

	private TestPdfs() {
	}

	/**
	 * Three A4 pages of text with bookmarks, named destinations, an embedded
	 * file, form fields, three fonts, an image, document JavaScript, XMP
	 * metadata and properties.
	 */
	public static File rich(File dir) throws Exception {
		// The name is fixed, so each call in the same folder replaces the previous rich.pdf.
		File file = new File(dir, "rich.pdf");
		Document document = new Document(PageSize.A4);
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
		// Tagging and XMP creation are requested before open(); the tests later look for the
		// Marked entry and for the title inside the XMP packet.
		writer.setTagged();
		document.addTitle("Rich title");
		document.addSubject("Rich subject");
		document.addKeywords("alpha, beta");
		// Stores a custom document-info entry, which the validator tests read back as the property
		// "Department".
		document.addHeader("Department", "Testing");
		// The de-DE value is what the locale checks compare against.
		document.addLanguage("de-DE");
		writer.createXmpMetadata();
		document.open();
		// Document-level script; both the extractor test and hasJavaScript() expect exactly this
		// text.
		writer.addJavaScript("app.alert('Hello');");
		// newPage() is skipped on the first pass because open() has already started page 1, so
		// pages 1 to 3 match i.
		for (int i = 1; i <= 3; i++) {
			if (i > 1) {
				document.newPage();
			}
			// One top-level bookmark per page, made before that page's text; FITH with 806 fits
			// the page width with its top at 806 points, 36 below the 842-point A4 top edge, which
			// shows up as Page="i FitH 806" in the bookmark XML.
			new PdfOutline(writer.getRootOutline(),
					PdfAction.gotoLocalPage(i, new PdfDestination(PdfDestination.FITH, 806), writer), i + ". Chapter " + i);
			document.add(new Paragraph(i + ". Chapter " + i));
			document.add(new Paragraph("Text on page " + i + " in Helvetica."));
			// Page 1 alone gets the Times paragraph, the anchor named firstTarget, the only image
			// and the file attachment data.txt.
			if (i == 1) {
				document.add(new Paragraph("Times text", new Font(Font.FontFamily.TIMES_ROMAN, 12)));
				Anchor target = new Anchor("target");
				// The anchor name becomes a named destination on page 1, and the link on page 2
				// jumps to it by that name.
				target.setName("firstTarget");
				document.add(target);
				document.add(Image.getInstance(image(), null));
				// The UTF-8 bytes make the extracted attachment equal the string "attached
				// content".
				writer.addFileAttachment("attachment", "attached content".getBytes("UTF-8"), null, "data.txt");
			}
			// Page 2 gets the Courier paragraph, three link annotations and every form field,
			// which is why the field checks expect page 2.
			if (i == 2) {
				document.add(new Paragraph("Courier text", new Font(Font.FontFamily.COURIER, 12)));
				document.add(new Paragraph(" "));
				// A local jump by name to firstTarget, followed by two remote jumps into
				// other.pdf: one to the named destination remoteDest and one to page 4.
				writer.addAnnotation(PdfAnnotation.createLink(writer, new Rectangle(50, 50, 100, 100),
						PdfAnnotation.HIGHLIGHT_INVERT, PdfAction.gotoLocalPage("firstTarget", false)));
				writer.addAnnotation(PdfAnnotation.createLink(writer, new Rectangle(50, 150, 100, 200),
						PdfAnnotation.HIGHLIGHT_INVERT, new PdfAction("other.pdf", "remoteDest")));
				writer.addAnnotation(PdfAnnotation.createLink(writer, new Rectangle(50, 250, 100, 300),
						PdfAnnotation.HIGHLIGHT_INVERT, new PdfAction("other.pdf", 4)));
				addFields(writer);
			}
		}
		// Closing writes the rest of the file; the returned File is complete only after this.
		document.close();
		return file;
	}

	/**
	 * Adds seven fields as annotations on the current page, so calling it while page 2 is open
	 * puts them all there. The notes rectangle from (100, 500) to (300, 580) gives the width 200
	 * and height 80 that the field-info test expects.
	 */
	private static void addFields(PdfWriter writer) throws Exception {
		TextField name = new TextField(writer, new Rectangle(100, 600, 300, 620), "name");
		name.setText("John Doe");
		name.setOptions(BaseField.REQUIRED);
		PdfFormField nameField = name.getTextField();
		// Marks the field required and attaches an additional action under the BL key that runs
		// checkName().
		nameField.setAdditionalActions(PdfName.BL, PdfAction.javaScript("checkName();", writer));
		writer.addAnnotation(nameField);
		// A 50-point-wide field with a fixed 12-point font, holding text longer than the field.
		TextField overflow = new TextField(writer, new Rectangle(350, 600, 400, 620), "overflow");
		overflow.setText("A text far too long for its field");
		overflow.setFontSize(12);
		writer.addAnnotation(overflow.getTextField());
		TextField notes = new TextField(writer, new Rectangle(100, 500, 300, 580), "notes");
		// Multiline and read-only, with no text, and hidden, so the field info reports
		// visible="false".
		notes.setOptions(BaseField.MULTILINE | BaseField.READ_ONLY);
		notes.setVisibility(BaseField.HIDDEN);
		writer.addAnnotation(notes.getTextField());
		TextField secret = new TextField(writer, new Rectangle(100, 450, 300, 470), "secret");
		// Password field holding a non-Latin character, shown on screen but not printed.
		secret.setOptions(BaseField.PASSWORD);
		secret.setText("\u03a9mega");
		secret.setVisibility(BaseField.VISIBLE_BUT_DOES_NOT_PRINT);
		writer.addAnnotation(secret.getTextField());
		// getListField() turns the two choices into a list box that allows more than one
		// selection.
		TextField choice = new TextField(writer, new Rectangle(100, 400, 300, 420), "choice");
		choice.setChoices(new String[] { "one", "two" });
		choice.setOptions(BaseField.MULTISELECT);
		writer.addAnnotation(choice.getListField());
		// The check box and the signature field are built as PdfFormField directly; setWidget
		// places each one and FLAGS_PRINT makes it print. The signature field stays unsigned.
		PdfFormField check = PdfFormField.createCheckBox(writer);
		check.setFieldName("check");
		check.setWidget(new Rectangle(100, 350, 120, 370), PdfAnnotation.HIGHLIGHT_INVERT);
		check.setFlags(PdfAnnotation.FLAGS_PRINT);
		writer.addAnnotation(check);
		PdfFormField signature = PdfFormField.createSignature(writer);
		signature.setFieldName("emptySignature");
		signature.setWidget(new Rectangle(100, 300, 200, 330), PdfAnnotation.HIGHLIGHT_INVERT);
		signature.setFlags(PdfAnnotation.FLAGS_PRINT);
		writer.addAnnotation(signature);
	}

	/**
	 * One page of text without anything else.
	 */
	public static File plain(File dir, String name, String... texts) throws Exception {
		// Each text gets its own page, so plain(dir, n, "a", " ") yields two pages, the second
		// holding only a space.
		File file = new File(dir, name);
		Document document = new Document(PageSize.A4);
		PdfWriter.getInstance(document, new FileOutputStream(file));
		document.open();
		for (int i = 0; i < texts.length; i++) {
			if (i > 0) {
				document.newPage();
			}
			document.add(new Paragraph(texts[i]));
		}
		document.close();
		return file;
	}

	/**
	 * The plain document encrypted with a user password and the given
	 * permissions.
	 */
	public static File encrypted(File dir, String userPassword, int permissions) throws Exception {
		// The source toEncrypt.pdf and the result encrypted.pdf both have fixed names, so callers
		// that need several encrypted files give each call its own folder.
		File plain = plain(dir, "toEncrypt.pdf", "Secret text");
		File file = new File(dir, "encrypted.pdf");
		PdfStamper stamper = new PdfStamper(new PdfReader(plain.getPath()), new FileOutputStream(file));
		// AES with a 128-bit key; both passwords become bytes through the platform default
		// charset.
		stamper.setEncryption(userPassword.getBytes(), OWNER_PASSWORD.getBytes(), permissions,
				PdfWriter.ENCRYPTION_AES_128);
		stamper.close();
		return file;
	}

	/**
	 * The plain document with XFA data in its form.
	 */
	public static File xfa(File dir) throws Exception {
		File plain = plain(dir, "toXfa.pdf", "XFA text");
		File file = new File(dir, "xfa.pdf");
		PdfReader reader = new PdfReader(plain.getPath());
		PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(file));
		String xdp = "<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\">"
				+ "<xfa:datasets xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data>"
				+ "<order><customer>Jane</customer></order></xfa:data></xfa:datasets></xdp:xdp>";
		// The XDP packet holds a single datasets section with one order record.
		com.itextpdf.text.pdf.PdfStream stream = new com.itextpdf.text.pdf.PdfStream(xdp.getBytes("UTF-8"));
		com.itextpdf.text.pdf.PdfDictionary acroForm = new com.itextpdf.text.pdf.PdfDictionary();
		acroForm.put(PdfName.FIELDS, new com.itextpdf.text.pdf.PdfArray());
		// The stream is added to the body so that the new AcroForm refers to it indirectly; the
		// Fields array stays empty.
		acroForm.put(PdfName.XFA, stamper.getWriter().addToBody(stream).getIndirectReference());
		// Putting the dictionary into the reader's catalog replaces any AcroForm entry there, and
		// the stamper writes the changed catalog on close().
		reader.getCatalog().put(PdfName.ACROFORM, acroForm);
		stamper.close();
		return file;
	}

	/**
	 * The plain document signed in the field "signature" with a
	 * certificate made here, with a reason, as certified document when
	 * certificationLevel is not 0.
	 */
	public static File signed(File dir, String name, int certificationLevel) throws Exception {
		// PrivateKeySignature below asks for the provider "BC", so it must be registered;
		// addProvider returns -1 and changes nothing when it is already present.
		Security.addProvider(new BouncyCastleProvider());
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		X500Name subject = new X500Name("CN=Test Signer,O=Testers,C=DE");
		// Self-signed certificate: issuer equals subject and the serial number is 1. It is valid
		// from one day back (86,400,000 ms) to 365 days ahead and is signed with SHA256withRSA by
		// its own private key.
		X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
				new JcaX509v3CertificateBuilder(subject, BigInteger.ONE, new Date(System.currentTimeMillis() - 86400000L),
						new Date(System.currentTimeMillis() + 86400000L * 365), subject, keys.getPublic())
						.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
		File plain = plain(dir, "toSign.pdf", "Signed text");
		File file = new File(dir, name);
		// The '\0' version argument keeps the source's PDF version.
		PdfStamper stamper = PdfStamper.createSignature(new PdfReader(plain.getPath()), new FileOutputStream(file), '\0');
		PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
		appearance.setReason("Approval");
		appearance.setLocation("Berlin");
		// Adds a Name entry to the signature dictionary when it is built.
		appearance.setSignatureEvent(dictionary -> dictionary.put(PdfName.NAME, new PdfString("Test Signer")));
		// Level 0 makes an ordinary signature; the tests pass 2 for a certification that allows
		// form filling.
		appearance.setCertificationLevel(certificationLevel);
		// A visible signature on page 1 in a new field named "signature", from (36, 700) to (200,
		// 760).
		appearance.setVisibleSignature(new Rectangle(36, 700, 200, 760), 1, "signature");
		ExternalSignature signature = new PrivateKeySignature(keys.getPrivate(), "SHA-256", "BC");
		// Makes a detached CMS signature with the one-certificate chain and no CRL, OCSP or
		// timestamp; signDetached finishes and closes the output itself, so there is no
		// stamper.close() here.
		MakeSignature.signDetached(appearance, new BouncyCastleDigest(), signature,
				new Certificate[] { certificate }, null, null, null, 0, MakeSignature.CryptoStandard.CMS);
		return file;
	}

	/**
	 * A small red square.
	 */
	/**
	 * The picture of image() added anew on pages 1 and 2: two image objects.
	 */
	public static File imageTwice(File dir) throws Exception {
		// Each Image.getInstance call creates a new Image, so the writer stores two separate image
		// objects, one on each page.
		File file = new File(dir, "twice.pdf");
		Document document = new Document();
		PdfWriter.getInstance(document, new FileOutputStream(file));
		document.open();
		document.add(Image.getInstance(image(), null));
		document.newPage();
		document.add(Image.getInstance(image(), null));
		document.close();
		return file;
	}

	/**
	 * Two pages from two documents: each page names its own image img0.
	 */
	public static File sameImageNameOnTwoPages(File dir) throws Exception {
		// Each pass writes a fresh one-page document into memory with its own writer, so both
		// pages name their image resource the same way. PdfCopy then imports page 1 of each, which
		// yields two distinct image objects behind one shared resource name.
		File file = new File(dir, "samename.pdf");
		Document document = new Document();
		PdfCopy copy = new PdfCopy(document, new FileOutputStream(file));
		document.open();
		for (int i = 0; i < 2; i++) {
			ByteArrayOutputStream page = new ByteArrayOutputStream();
			Document single = new Document();
			PdfWriter.getInstance(single, page);
			single.open();
			single.add(Image.getInstance(image(), null));
			single.close();
			copy.addPage(copy.getImportedPage(new PdfReader(page.toByteArray()), 1));
		}
		document.close();
		return file;
	}

	/**
	 * Returns a new 20 by 20 RGB image on each call, with all 400 pixels set to red.
	 */
	public static java.awt.Image image() {
		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				image.setRGB(x, y, Color.RED.getRGB());
			}
		}
		return image;
	}
}
