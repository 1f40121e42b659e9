package com.obteto.util;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.SimpleBookmark;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import obfuscated.ValidatorAnnotation;

/**
 * The bookmarks of a PDF as XML, exported by iText.
 */
@ValidatorAnnotation
public final class XMLConvertHelperBookmarks {

	/**
	 * A document without bookmarks gives an empty bookmark list.
	 */
	public static synchronized byte[] getBookmarksAsXML(final PdfReader pdfReader) throws IOException {
		List bookmarks = SimpleBookmark.getBookmark(pdfReader);
		if (bookmarks == null) {
			bookmarks = new ArrayList();
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		SimpleBookmark.exportToXML(bookmarks, out, "UTF-8", false);
		return out.toByteArray();
	}
}
