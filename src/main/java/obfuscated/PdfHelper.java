/*
 * Static helpers that read structures from an iText PdfReader or a DOM: namespace declarations,
 * page numbers for page references, the fonts in page resources, XFA data, XMP metadata and
 * embedded files. The methods share no state, and those needing per-page data walk pages 1 through
 * getNumberOfPages. getFonts builds one FontInfo per font resource through createFontInfo.
 * getEmbeddedFiles gathers files from the catalog's name tree and from file attachment annotations
 * through addFile. Both collect into TreeSets, so the results follow the element types' natural
 * ordering and entries that compare equal collapse into one.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNameTree;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.XfaForm;
import com.obteto.adapter.itext.EmbeddedFile;
import com.obteto.errors.ExtractNamespacesException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads parts of a PDF document with iText.
 */
public final class PdfHelper {

	private PdfHelper() {
	}

	/**
	 * The prefixes and namespaces declared in the document, e.g. "dc" for
	 * "http://purl.org/dc/elements/1.1/".
	 */
	public static Hashtable<String, String> extractNamespaces(final Document document)
			throws ExtractNamespacesException {
		final Hashtable<String, String> namespaces = new Hashtable<String, String>();
		// The "*" wildcard returns every element in document order, so declarations on nested
		// elements are found as well as those on the root.
		final NodeList elements = document.getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			final NamedNodeMap attributes = elements.item(i).getAttributes();
			for (int j = 0; j < attributes.getLength(); j++) {
				final Attr attribute = (Attr) attributes.item(j);
				// Only prefixed declarations such as xmlns:dc carry the prefix xmlns. A default
				// xmlns declaration has no prefix and is not collected.
				if (XMLConstants.XMLNS_ATTRIBUTE.equals(attribute.getPrefix())) {
					// A prefix declared again on a later element overwrites the earlier entry, so
					// the last declaration in document order wins.
					namespaces.put(attribute.getLocalName(), attribute.getValue());
				}
			}
		}
		return namespaces;
	}

	/**
	 * The 1-based number of the page the reference points to, 0 when it
	 * points to no page.
	 */
	public static int findPageNumber(final PdfReader reader, final PdfIndirectReference pageRef) {
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			// Compares object numbers only, not generation numbers, against each page's original
			// reference. The scan is linear, so its cost grows with the page count.
			if (reader.getPageOrigRef(i).getNumber() == pageRef.getNumber()) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * The fonts of the pages' font resources, sorted.
	 */
	public static SortedSet getFonts(final PdfReader reader) {
		final SortedSet fonts = new TreeSet();
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			// Only fonts listed in each page's resources dictionary are gathered; fonts used only
			// inside form XObjects are not visited.
			final PdfDictionary resources = reader.getPageN(i).getAsDict(PdfName.RESOURCES);
			final PdfDictionary fontResources = resources == null ? null : resources.getAsDict(PdfName.FONT);
			if (fontResources == null) {
				continue;
			}
			for (Iterator it = fontResources.getKeys().iterator(); it.hasNext();) {
				fonts.add(createFontInfo(fontResources.getAsDict((PdfName) it.next())));
			}
		}
		return fonts;
	}

	private static FontInfo createFontInfo(final PdfDictionary font) {
		final PdfName baseFont = font.getAsName(PdfName.BASEFONT);
		// A font without BaseFont, such as a Type3 font, gets an empty name.
		final String name = baseFont == null ? "" : PdfName.decodeName(baseFont.toString());
		final FontInfo fontInfo = new FontInfo(name, PdfName.decodeName(font.getAsName(PdfName.SUBTYPE).toString()));
		PdfObject encoding = PdfReader.getPdfObject(font.get(PdfName.ENCODING));
		// An encoding dictionary is reduced to its BaseEncoding name. When that name or the
		// Encoding entry is missing, the value is not a PdfName and no encoding is set.
		if (encoding instanceof PdfDictionary) {
			encoding = ((PdfDictionary) encoding).getAsName(PdfName.BASEENCODING);
		}
		if (encoding instanceof PdfName) {
			fontInfo.setEncoding(PdfName.decodeName(encoding.toString()));
		}
		PdfDictionary descriptor = font.getAsDict(PdfName.FONTDESCRIPTOR);
		final PdfArray descendants = font.getAsArray(PdfName.DESCENDANTFONTS);
		// For a composite font the first descendant font's descriptor replaces the top-level one,
		// because a Type0 font keeps its descriptor there.
		if (descendants != null) {
			descriptor = descendants.getAsDict(0).getAsDict(PdfName.FONTDESCRIPTOR);
		}
		// Counts as embedded when the descriptor has FontFile, FontFile2 or FontFile3; a font with
		// no descriptor counts as not embedded.
		fontInfo.setEmbedded(Boolean.valueOf(descriptor != null && (descriptor.get(PdfName.FONTFILE) != null
				|| descriptor.get(PdfName.FONTFILE2) != null || descriptor.get(PdfName.FONTFILE3) != null)));
		// Only the presence of a ToUnicode entry is checked, not whether its mapping is complete.
		fontInfo.setConvertibleToUnicode(Boolean.valueOf(font.get(PdfName.TOUNICODE) != null));
		return fontInfo;
	}

	/**
	 * The XFA data, or an empty document when there is none.
	 */
	public static Document getXfaDocument(final PdfReader reader)
			throws IOException, ParserConfigurationException, SAXException {
		final XfaForm xfa = new XfaForm(reader);
		if (xfa.isXfaPresent()) {
			return xfa.getDomDocument();
		}
		// Returns a new empty DOM instead of null, so callers can query the result without a null
		// check.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/**
	 * The XMP metadata of the catalog, no bytes when there is none.
	 */
	public static byte[] getXmpMetadata(final PdfReader reader) throws IOException {
		final byte[] metadata = reader.getMetadata();
		return metadata == null ? new byte[0] : metadata;
	}

	/**
	 * The files of the EmbeddedFiles name tree and of the file attachment
	 * annotations, sorted by name.
	 */
	public static SortedSet getEmbeddedFiles(final PdfReader reader) throws IOException {
		final SortedSet files = new TreeSet();
		final PdfDictionary names = reader.getCatalog().getAsDict(PdfName.NAMES);
		if (names != null && names.getAsDict(PdfName.EMBEDDEDFILES) != null) {
			// readTree flattens the name tree into a map; only its values, the file
			// specifications, are used, and each file is named from its spec's UF or F string
			// rather than from the tree key.
			final HashMap tree = PdfNameTree.readTree(names.getAsDict(PdfName.EMBEDDEDFILES));
			for (Iterator it = tree.values().iterator(); it.hasNext();) {
				addFile(files, (PdfDictionary) PdfReader.getPdfObject((PdfObject) it.next()));
			}
		}
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			final PdfArray annotations = reader.getPageN(i).getAsArray(PdfName.ANNOTS);
			for (int j = 0; annotations != null && j < annotations.size(); j++) {
				final PdfDictionary annotation = annotations.getAsDict(j);
				// Annotations of any other subtype are skipped.
				if (PdfName.FILEATTACHMENT.equals(annotation.getAsName(PdfName.SUBTYPE))) {
					addFile(files, annotation.getAsDict(PdfName.FS));
				}
			}
		}
		return files;
	}

	private static void addFile(final SortedSet files, final PdfDictionary fileSpec) throws IOException {
		final PdfDictionary streams = fileSpec.getAsDict(PdfName.EF);
		// A specification without an EF dictionary has no embedded stream to read, so it adds
		// nothing.
		if (streams == null) {
			return;
		}
		PdfString name = fileSpec.getAsString(PdfName.UF);
		// UF, the Unicode file name, is preferred, and F is the fallback.
		if (name == null) {
			name = fileSpec.getAsString(PdfName.F);
		}
		final PRStream stream = (PRStream) PdfReader.getPdfObject(streams.get(PdfName.F));
		// The whole decoded stream is read into memory for each file added.
		files.add(new EmbeddedFile(name.toUnicodeString(), PdfReader.getStreamBytes(stream)));
	}
}
