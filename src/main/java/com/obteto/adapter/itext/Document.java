/*
 * Wraps a PDF held in memory, read through iText's PdfReader, and answers the validators'
 * questions about it. A loadDocument overload must run first. Each overload turns its source into
 * a byte array and hands it to load, which opens the reader and keeps the bytes and a display
 * name. Every query then reads from that shared reader, and the password probes reopen the kept
 * bytes with a second reader. Library IOExceptions are mostly rethrown as
 * ObteToValidationException wrapping the cause, while the password probes turn them into false.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDate;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.SimpleBookmark;
import com.itextpdf.text.pdf.SimpleNamedDestination;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.obteto.DocumentFormat;
import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.errors.ObteToCreateActionException;
import com.obteto.internal.spi.DigitalSignature;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Page;
import com.obteto.internal.spi.Permissions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.PasswordInvalidUserPasswordMessage;
import com.obteto.util.IOHelper;
import com.obteto.util.XMLConvertHelperBookmarks;
import com.obteto.util.XMLConvertHelperXMP;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.Security;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.Vector;

import obfuscated.BookmarkEntry;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.PageImage;
import obfuscated.PdfHelper;
import obfuscated.PdfObjectScanner;
import obfuscated.SecurityProviders;

/**
 * The iText adapter: a PDF document loaded with iText's PdfReader. Page
 * numbers are 1-based.
 */
public class Document implements IDocument {

	/**
	 * Set by load; the query methods read through it and find no reader before a loadDocument
	 * call.
	 */
	private PdfReader reader;
	/**
	 * The raw PDF as loaded, kept so the password checks can open a second reader on it.
	 */
	private byte[] bytes;
	/**
	 * The name used in messages: the file name from IOHelper, or a fixed label for streams and
	 * byte arrays.
	 */
	private String name;

	@Override
	public void loadDocument(byte[] bytes) {
		// The single-argument overloads pass a null password, which load forwards to PdfReader as
		// none.
		loadDocument(bytes, null);
	}

	@Override
	public void loadDocument(byte[] bytes, String password) {
		load(bytes, password, "<byte array>");
	}

	@Override
	public void loadDocument(InputStream inputStream) {
		loadDocument(inputStream, null);
	}

	@Override
	public void loadDocument(InputStream inputStream, String password) {
		try {
			// readAllBytes reads the stream to its end; the stream stays open and remains the
			// caller's to close.
			load(inputStream.readAllBytes(), password, "<input stream>");
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Override
	public void loadDocument(File file) {
		loadDocument(file, null);
	}

	@Override
	public void loadDocument(File file, String password) {
		try {
			// The whole file is read into memory before parsing; an unreadable file becomes a
			// validation exception wrapping the IOException.
			load(Files.readAllBytes(file.toPath()), password, IOHelper.createFilename(file));
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	/**
	 * A null password opens a document without user password.
	 */
	private void load(byte[] content, String password, String documentName) {
		// Security.addProvider does not add a provider whose name is already installed, so
		// repeated loads do not stack providers.
		Security.addProvider(SecurityProviders.getProvider());
		this.bytes = content;
		this.name = documentName;
		try {
			// The password string is turned into bytes with the platform default charset; a null
			// password passes null.
			reader = new PdfReader(content, password == null ? null : password.getBytes());
		} catch (BadPasswordException e) {
			// BadPasswordException is caught before IOException so that a wrong password gets its
			// own message naming the document.
			throw new ObteToValidationException(new PasswordInvalidUserPasswordMessage(documentName, password));
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getNumberOfPages() {
		return reader.getNumberOfPages();
	}

	@Override
	public String getTitle() {
		// A missing Title entry gives null.
		return reader.getInfo().get("Title");
	}

	@Override
	public Calendar getCreationDate() {
		return decodeDate("CreationDate");
	}

	@Override
	public Calendar getModificationDate() {
		return decodeDate("ModDate");
	}

	private Calendar decodeDate(String key) {
		String date = reader.getInfo().get(key);
		// An absent entry gives null instead of reaching PdfDate.decode.
		return date == null ? null : PdfDate.decode(date);
	}

	@Guarded
	@Override
	public DocumentFormat getFormatInMillis(int pageNo) {
		GuardAspect.getInstance().guardDocumentInt(pageNo);
		// The rotated size swaps width and height for a page turned by 90 or 270 degrees. For
		// example, a 595 x 842 point page with rotation 90 yields 842 x 595.
		com.itextpdf.text.Rectangle size = reader.getPageSizeWithRotation(pageNo);
		return new DocumentFormat(size.getWidth(), size.getHeight(), FormatUnit.POINTS);
	}

	@Guarded
	@Override
	public int getPageHeightInPoints(int index) {
		GuardAspect.getInstance().guardDocumentInt(index);
		// The cast drops the fraction, so a height of 841.89 points gives 841.
		return (int) reader.getPageSizeWithRotation(index).getHeight();
	}

	@Guarded
	@Override
	public Page getPage(int pageIndex) {
		GuardAspect.getInstance().guardDocumentInt(pageIndex);
		// Each call makes a new PageContentReader on the shared reader and sets its page number
		// before handing it out.
		PageContentReader page = new PageContentReader(reader);
		page.setPageNumber(pageIndex);
		return page;
	}

	@Override
	public boolean isSigned() {
		// Only signed signature fields count, so a document whose signature fields are all blank
		// is not signed.
		return !reader.getAcroFields().getSignatureNames().isEmpty();
	}

	@Guarded
	@Override
	public boolean isSigned(String fieldName) {
		GuardAspect.getInstance().guardDocumentString(fieldName);
		return reader.getAcroFields().getSignatureNames().contains(fieldName);
	}

	@Guarded
	@Override
	public boolean hasSignatureField(String fieldname) {
		GuardAspect.getInstance().guardDocumentString(fieldname);
		// A name counts when it is a signed field or a blank signature field; a field of any other
		// type with that name does not.
		return isSigned(fieldname) || reader.getAcroFields().getBlankSignatureNames().contains(fieldname);
	}

	@Override
	public List getSignatures() {
		List signatures = new Vector();
		for (Iterator it = reader.getAcroFields().getSignatureNames().iterator(); it.hasNext();) {
			// One SignatureInfo per signed field name, in the order the AcroFields name set
			// iterates.
			signatures.add(new SignatureInfo((String) it.next(), reader));
		}
		return signatures;
	}

	@Guarded
	@Override
	public DigitalSignature getSignature(String signatureName) {
		GuardAspect.getInstance().guardDocumentString(signatureName);
		// The name is not checked against the signed names here; SignatureInfo receives it as
		// given.
		return new SignatureInfo(signatureName, reader);
	}

	@Override
	public List getSignedSignatureFields() {
		// Copied into a new Vector, so callers can change the list without touching iText's set.
		return new Vector(reader.getAcroFields().getSignatureNames());
	}

	@Override
	public List getUnsignedSignatureFields() {
		return new Vector(reader.getAcroFields().getBlankSignatureNames());
	}

	@Override
	public boolean isEncrypted() {
		return reader.isEncrypted();
	}

	/**
	 * A dictionary with a Linearized entry marks a linearized file.
	 */
	@Override
	public boolean isLinearized() {
		// Scans the cross-reference table from object 1 in number order and stops at the first
		// dictionary with the key. Object 0 heads the free list. A file that is not linearized has
		// every object read.
		for (int i = 1; i < reader.getXrefSize(); i++) {
			PdfObject object = reader.getPdfObject(i);
			if (object instanceof PdfDictionary && ((PdfDictionary) object).contains(new PdfName("Linearized"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The level of the DocMDP certification: 0 not certified, 1 no changes,
	 * 2 form filling, 3 form filling and annotations.
	 */
	@Override
	public int getCertificationLevel() {
		return reader.getCertificationLevel();
	}

	@Override
	public String getVersion() {
		// iText keeps the minor version as a character, so '7' gives "1.7".
		return "1." + reader.getPdfVersion();
	}

	/**
	 * The key length in bits, 0 for a document that is not encrypted.
	 */
	@Override
	public int getEncryptionLength() {
		// RC4 40 maps to 40, RC4 128 and AES 128 to 128, and AES 256 to 256; any other mode falls
		// to the default.
		switch (reader.getCryptoMode()) {
		case PdfWriter.STANDARD_ENCRYPTION_40:
			return 40;
		case PdfWriter.STANDARD_ENCRYPTION_128:
		case PdfWriter.ENCRYPTION_AES_128:
			return 128;
		case PdfWriter.ENCRYPTION_AES_256:
			return 256;
		default:
			return 0;
		}
	}

	@Override
	public String getPDFXVersion() {
		// The PDF/X version entry of the info dictionary, null when absent.
		return reader.getInfo().get("GTS_PDFXVersion");
	}

	/**
	 * A document that is not encrypted permits everything.
	 */
	@Override
	public Permissions getPermissions() {
		// -1 has all 32 bits set, so every permission bit tests as granted.
		return new PermissionFlags(reader.isEncrypted() ? (int) reader.getPermissions() : -1);
	}

	@Guarded
	@Override
	public boolean hasOwnerPassword(String password) {
		GuardAspect.getInstance().guardDocumentString(password);
		try {
			// Because of the short-circuit, an unencrypted document gives false without the second
			// reader being built. Otherwise the candidate password must open the kept bytes with
			// full permissions.
			return reader.isEncrypted() && new PdfReader(bytes, password.getBytes()).isOpenedWithFullPermissions();
		} catch (IOException e) {
			// Any IOException from opening, a rejected password among them, gives false.
			return false;
		}
	}

	@Guarded
	@Override
	public boolean hasUserPassword(String password) {
		GuardAspect.getInstance().guardDocumentString(password);
		try {
			// This reader only tests that the password opens the bytes; the result then comes from
			// whether the loaded document is encrypted.
			new PdfReader(bytes, password.getBytes());
			return reader.isEncrypted();
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public String getLanguage() {
		PdfString language = reader.getCatalog().getAsString(PdfName.LANG);
		// The catalog's Lang entry decoded from its PDF string encoding, or null when absent.
		return language == null ? null : language.toUnicodeString();
	}

	@Override
	public String getTrapped() {
		return reader.getInfo().get("Trapped");
	}

	@Override
	public String getDiffImageOutputDir() {
		// Diff images go to the JVM's temporary directory.
		return System.getProperty("java.io.tmpdir");
	}

	@Override
	public String getJavaScript() {
		try {
			// The document-level JavaScript as collected by iText; read errors become validation
			// exceptions.
			return reader.getJavaScript();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Override
	public Hashtable getProperties() {
		// A copy, so changes to the returned table leave the reader's info map as it was.
		return new Hashtable(reader.getInfo());
	}

	@Override
	public PdfReader getReader() {
		// Hands out the shared reader itself, so callers act on the same state as this document.
		return reader;
	}

	@Override
	public HashMap getNamedDestinations() {
		return SimpleNamedDestination.getNamedDestination(reader, false);
	}

	/**
	 * The optional content groups of the catalog.
	 */
	@Override
	public List getLayers() {
		List layers = new Vector();
		// A document without OCProperties, or without an OCGs array in it, yields an empty list.
		PdfDictionary properties = reader.getCatalog().getAsDict(PdfName.OCPROPERTIES);
		PdfArray groups = properties == null ? null : properties.getAsArray(PdfName.OCGS);
		for (int i = 0; groups != null && i < groups.size(); i++) {
			// Each group's Name string becomes one LayerInfo, in array order; the second argument
			// stays null.
			layers.add(new LayerInfo(groups.getAsDict(i).getAsString(PdfName.NAME).toUnicodeString(), null));
		}
		return layers;
	}

	/**
	 * All bookmarks, their kids included.
	 */
	@Override
	public List getBookmarks() {
		List bookmarks = new Vector();
		// iText returns the outline as nested maps, or null when there is none; addBookmarks
		// flattens it.
		addBookmarks(SimpleBookmark.getBookmark(reader), bookmarks);
		return bookmarks;
	}

	/**
	 * Depth-first, with each bookmark added before its kids, so a tree A(B, C), D comes out as A,
	 * B, C, D.
	 */
	private void addBookmarks(List maps, List bookmarks) {
		for (int i = 0; maps != null && i < maps.size(); i++) {
			Map map = (Map) maps.get(i);
			BookmarkEntry bookmark = new BookmarkEntry((String) map.get("Title"));
			// The first word of the Page entry is the related page.
			if (map.get("Page") != null) {
				// For example, a Page value of "3 XYZ 0 792 0" gives related page 3.
				bookmark.setRelatedPage(Integer.parseInt(((String) map.get("Page")).split(" ")[0]));
			}
			bookmark.setNamedDestination((String) map.get("Named"));
			// A URI entry wins over an Action entry when both are present.
			bookmark.setAction(map.get("URI") != null ? (String) map.get("URI") : (String) map.get("Action"));
			bookmarks.add(bookmark);
			// A missing Kids entry yields null, which the loop guard turns into no further
			// recursion.
			addBookmarks((List) map.get("Kids"), bookmarks);
		}
	}

	@Override
	public byte[] getBookmarkAsXML() {
		try {
			return XMLConvertHelperBookmarks.getBookmarksAsXML(reader);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Override
	public SortedSet getEmbeddedFiles() {
		try {
			return PdfHelper.getEmbeddedFiles(reader);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	/**
	 * The form fields keyed by their object number, none when the document
	 * has no form.
	 */
	@Override
	public Hashtable getFields() {
		if (reader.getAcroForm() == null) {
			return new Hashtable();
		}
		return new AcroFormFieldReader(reader).getFields();
	}

	@Override
	public SortedSet getActions(PdfObjectScanner scanner) throws ObteToCreateActionException {
		// Collection is left to the given scanner, and its checked exception passes through.
		return scanner.collectSorted(reader);
	}

	@Override
	public Set getFonts() {
		return PdfHelper.getFonts(reader);
	}

	/**
	 * The images of all pages keyed by their object number, each with the
	 * pages it is shown on.
	 */
	@Override
	public Hashtable getImages() {
		// Keyed by the PageImage itself, so a lookup with a new but equal PageImage finds the one
		// already stored.
		final Hashtable images = new Hashtable();
		PdfReaderContentParser parser = new PdfReaderContentParser(reader);
		// Pages run from 1 to the page count, so the pages recorded for images are 1-based too.
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			// A final copy of the loop index for the listener to capture.
			final int page = i;
			try {
				parser.processContent(page, new RenderListener() {
					public void renderImage(ImageRenderInfo info) {
						try {
							// Equal pictures are equal PageImages, so each picture is one node with all its pages.
							PageImage image = new PageImage(info.getImage().getBufferedImage());
							if (images.containsKey(image)) {
								image = (PageImage) images.get(image);
							} else {
								// The index is the count of distinct images found before this one.
								// For example, a picture on pages 1 and 3 and another on page 2
								// give index 0 with pages 1 and 3, and index 1 with page 2.
								image.setIndex(images.size());
								images.put(image, image);
							}
							image.addPage(page);
						} catch (IOException e) {
							// renderImage cannot throw IOException, so it is rethrown unchecked.
							throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
						}
					}

					// Text and text blocks are ignored; only images are collected.
					public void renderText(TextRenderInfo info) {
					}

					public void beginTextBlock() {
					}

					public void endTextBlock() {
					}
				});
			} catch (IOException e) {
				throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
			}
		}
		return images;
	}

	@Override
	public org.w3c.dom.Document getXFAData() {
		try {
			// Every Exception is caught, so any XFA read or parse failure reaches the caller as a
			// validation exception.
			return PdfHelper.getXfaDocument(reader);
		} catch (Exception e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	/**
	 * The XMP metadata, a noDataFound document when there is none.
	 */
	@Override
	public org.w3c.dom.Document getXMPData() {
		try {
			// The XMP text from XMLConvertHelperXMP is parsed into a namespace-aware DOM.
			return DomSerializer.parseXmlString(XMLConvertHelperXMP.getXMPDataAsXML(reader));
		} catch (Exception e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	@Override
	public boolean hasXMPData() {
		// Only the presence of the catalog's Metadata entry is checked; the stream is not parsed.
		return reader.getCatalog().get(PdfName.METADATA) != null;
	}

	/**
	 * The entries of the catalog's MarkInfo dictionary, e.g. Marked=true.
	 */
	@Override
	public Hashtable getTaggingInfo() {
		Hashtable tagging = new Hashtable();
		PdfDictionary markInfo = reader.getCatalog().getAsDict(PdfName.MARKINFO);
		if (markInfo != null) {
			for (Iterator it = markInfo.getKeys().iterator(); it.hasNext();) {
				PdfName key = (PdfName) it.next();
				// The name's string form carries a leading slash, e.g. "/Marked", which decodeName
				// removes along with #xx escapes. The value is the object's string form, e.g.
				// "true".
				tagging.put(PdfName.decodeName(key.toString()), markInfo.get(key).toString());
			}
		}
		return tagging;
	}
}
