/*
 * Writes a set of fonts as an XML string. The PdfReader overload gathers the fonts with
 * PdfHelper.getFonts and passes them to the Set overload. That overload emits the declaration, a
 * fonts element and one self-closing font element per FontInfo, in the set's iteration order, with
 * attributes written by writeAttribute from XMLWriterBase.
 */
package com.obteto.util;

import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.spi.FontInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

import obfuscated.PdfHelper;
import obfuscated.ValidatorAnnotation;

/**
 * Builds an XML report of the fonts of a PDF: one font element per font.
 */
@ValidatorAnnotation
public final class XMLConvertHelperFonts extends XMLWriterBase {

	public static synchronized String getFontInfoAsXML(final PdfReader pdfReader) throws IOException {
		return getFontInfoAsXML(PdfHelper.getFonts(pdfReader));
	}

	public static synchronized String getFontInfoAsXML(final Set fonts) throws IOException {

		final StringWriter writer = new StringWriter();
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		writer.write("\n");
		writer.write("<fonts>");
		writer.write("\n");
		for (Iterator iter = fonts.iterator(); iter.hasNext();) {
			// Every element of the set must be a FontInfo; any other element makes the cast throw
			// ClassCastException.
			final FontInfo font = (FontInfo) iter.next();
			writer.write(indent(1) + "<font ");
			writeAttribute("name", font.getFontName(), writer);
			writeAttribute("basename", font.getBaseFontName(), writer);
			writeAttribute("type", font.getSubtype(), writer);
			writeAttribute("encoding", font.getEncoding(), writer);
			writeAttribute("embedded", font.isEmbedded() + "", writer);
			writeAttribute("convertibleToUnicode", font.isConvertibleToUnicode() + "", writer);
			writer.write("/>");
			writer.write("\n");
		}
		writer.write("</fonts>");
		writer.write("\n");
		return writer.toString();
	}
}
