/*
 * Returns the XMP metadata of an open PDF as serialized XML text, or a fixed noDataFound document
 * when parsing, parser setup or transformation fails. Runs under the class lock and leaves the
 * reader open.
 */
package com.obteto.util;

import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.util.DomSerializer;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import obfuscated.ValidatorAnnotation;
import obfuscated.PdfHelper;

import org.xml.sax.SAXException;

@ValidatorAnnotation
public final class XMLConvertHelperXMP {

	public static synchronized String getXMPDataAsXML(final PdfReader pdfReader)
			throws IOException {
		try {
			final byte[] xmpMetadata = PdfHelper.getXmpMetadata(pdfReader);
			// An IOException is not caught and reaches the caller, unlike the three XML errors
			// below.
			return DomSerializer.serialize(xmpMetadata);
		} catch (SAXException e) {
			return "<?xml version='1.0' encoding='UTF-8' ?>\n<noDataFound />";
		} catch (ParserConfigurationException e) {
			return "<?xml version='1.0' encoding='UTF-8' ?>\n<noDataFound />";
		} catch (TransformerException e) {
			return "<?xml version='1.0' encoding='UTF-8' ?>\n<noDataFound />";
		}
	}
}
