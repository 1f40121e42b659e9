/*
 * Writes a PDF's form fields as an XML string. getFieldInfoAsXML emits the declaration and a
 * fields element. Only when the reader has an AcroForm does it read the fields with
 * AcroFormFieldReader, order them in a TreeSet and hand each to writeField. writeField emits one
 * self-closing field element whose attributes come from the field and its page geometry, written
 * with writeAttribute and indent from XMLWriterBase.
 */
package com.obteto.util;

import com.itextpdf.text.pdf.PdfReader;
import com.obteto.adapter.itext.AcroFormFieldReader;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.PageGeometry;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.TreeSet;

import obfuscated.ValidatorAnnotation;

/**
 * Builds an XML report of the form fields of a PDF: one field element per
 * field, ordered by name. A document without form gives an empty list.
 */
@ValidatorAnnotation
public final class XMLConvertHelperFields extends XMLWriterBase {

	/**
	 * Synchronized on the class, so concurrent calls run one after another.
	 */
	public static synchronized String getFieldInfoAsXML(final PdfReader pdfReader) {

		final StringWriter writer = new StringWriter();
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		writer.write("\n");
		writer.write("<fields>");
		writer.write("\n");
		if (pdfReader.getAcroForm() != null) {
			// The TreeSet orders by FormField's natural ordering, so FormField must be comparable;
			// two fields that compare as equal collapse into one element.
			final TreeSet fields = new TreeSet(new AcroFormFieldReader(pdfReader).getFields().values());
			for (Iterator iter = fields.iterator(); iter.hasNext();) {
				writeField((FormField) iter.next(), writer);
			}
		}
		writer.write("</fields>");
		writer.write("\n");
		return writer.toString();
	}

	private static void writeField(final FormField field, final StringWriter writer) {
		final PageGeometry position = field.getPosition();
		writer.write(indent(1) + "<field ");
		writeAttribute("name", field.getName(), writer);
		writeAttribute("type", field.getType(), writer);
		// Numbers and booleans become text by concatenation with the empty string, e.g. a page
		// index of 2 gives "2" and true gives "true".
		writeAttribute("page", field.getPageIndex() + "", writer);
		writeAttribute("value", field.getValue(), writer);
		writeAttribute("left", position.getMarginLeft() + "", writer);
		writeAttribute("bottom", position.getMarginBottom() + "", writer);
		writeAttribute("width", position.getWidth() + "", writer);
		writeAttribute("height", position.getHeight() + "", writer);
		writeAttribute("readOnly", field.isReadOnly() + "", writer);
		writeAttribute("required", field.isRequired() + "", writer);
		writeAttribute("exportable", field.isExportable() + "", writer);
		writeAttribute("multiLine", field.isMultiline() + "", writer);
		writeAttribute("visible", field.isVisible() + "", writer);
		writeAttribute("printable", field.isPrintable() + "", writer);
		writeAttribute("signed", field.isSigned() + "", writer);
		writer.write("/>");
		writer.write("\n");
	}
}
