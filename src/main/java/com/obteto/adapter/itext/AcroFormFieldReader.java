/*
 * Turns a document's AcroForm fields into a table of FormFieldImpl objects keyed by the object
 * number of each field's indirect reference. getFields first builds every field and fills in its
 * type, rectangle, signed state, field and annotation flags and value from the field dictionary.
 * It then calls assignPages, which scans each page's annotation array and sets the page index of
 * every field whose object number it finds there. The PdfReader and its AcroForm are kept from
 * construction and shared by all steps.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.PRAcroForm;
import com.itextpdf.text.pdf.PRAcroForm.FieldInformation;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfString;
import com.obteto.FieldType;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.FormFieldsHolder;
import com.obteto.internal.spi.PageGeometry;
import com.obteto.messages.InternalPDFAnalysisMessage;

import java.util.ArrayList;
import java.util.Hashtable;

public class AcroFormFieldReader implements FormFieldsHolder {

	private PRAcroForm acroForm;
	private PdfReader reader;

	/**
	 * Throws a validation error at construction when the document has no AcroForm, so later calls
	 * can rely on acroForm being set.
	 */
	public AcroFormFieldReader(PdfReader reader) {
		this.reader = reader;
		this.acroForm = reader.getAcroForm();
		if (this.acroForm == null) {
			throw new ObteToValidationException(new InternalPDFAnalysisMessage());
		}
	}

	/**
	 * The object number used as the key is the same number assignPages later reads from page
	 * annotation references, which is what links a field to its page. A later field with the same
	 * object number replaces the earlier one.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Hashtable getFields() {
		ArrayList fields = acroForm.getFields();
		Hashtable allFields = new Hashtable();
		for (int i = 0; i < fields.size(); i++) {
			FieldInformation fieldInfo = (FieldInformation) fields.get(i);
			String name = fieldInfo.getName();
			String type = getFieldTypeName(fieldInfo);
			FormFieldImpl formField = new FormFieldImpl(name, type);
			allFields.put(fieldInfo.getRef().getNumber(), formField);

			// The type is set by the constructor above, so applySignature can already test it; the
			// other steps do not depend on one another.
			applyRectangle(formField, fieldInfo);
			applySignature(formField, fieldInfo);
			applyFieldFlags(formField, fieldInfo);
			applyVisibility(formField, fieldInfo);
			applyValue(formField, fieldInfo);
		}

		// Runs only after every field is in the table, because page annotations are matched
		// against the full key set.
		assignPages(allFields);

		return allFields;
	}

	/**
	 * Pages are numbered from 1. A field referenced on several pages ends up with the last one,
	 * and a field on no page gets no page index from this method.
	 */
	@SuppressWarnings("rawtypes")
	private void assignPages(Hashtable allFields) {
		int totalPages = reader.getNumberOfPages();
		for (int page = 0; page < totalPages; page++) {

			int pageIndex = page + 1;
			PdfDictionary pageDict = reader.getPageN(pageIndex);
			final PdfArray array = pageDict.getAsArray(PdfName.ANNOTS);
			if (array == null) {
				continue;
			}
			for (int i = 0; i < array.size(); i++) {
				final PdfIndirectReference reference = array.getAsIndirectObject(i);
				// An annotation stored directly in the array is no field of the form.
				if (reference == null) {
					continue;
				}
				int fieldNumber = reference.getNumber();
				if (allFields.containsKey(fieldNumber)) {
					FormField formField = (FormField) allFields.get(fieldNumber);
					if (formField == null) {
						throw new ObteToValidationException(new InternalPDFAnalysisMessage());
					}
					formField.setPageIndex(pageIndex);
				}
			}

		}
	}

	private void applyRectangle(FormField formField, FieldInformation fieldInfo) {
		formField.setPosition(getRectangle(fieldInfo));
	}

	private void applyVisibility(FormField formField, FieldInformation fieldInfo) {
		formField.setAnnotationFlags(getAnnotationFlags(fieldInfo));
	}

	private void applyFieldFlags(FormField formField, FieldInformation fieldInfo) {
		formField.setFieldFlags(getFieldFlags(fieldInfo));
	}

	private void applyValue(FormField formField, FieldInformation fieldInfo) {
		formField.setValue(getFieldValue(fieldInfo));
	}

	/**
	 * The signed flag is set only when the type string equals FieldType.SIGNATURE; other fields
	 * keep their default.
	 */
	private void applySignature(FormField formField, FieldInformation fieldInfo) {
		String type = formField.getType();
		if (FieldType.SIGNATURE.toString().equals(type)) {
			formField.setSigned(isSigned(fieldInfo));
		}
	}

	/**
	 * A field counts as signed only when /V is an indirect reference; a missing /V, or a value
	 * stored directly in the dictionary, reads as unsigned.
	 */
	private boolean isSigned(FieldInformation fieldInfo) {
		final PdfIndirectReference pdfIndirectReference = fieldInfo.getInfo().getAsIndirectObject(PdfName.V);
		if (pdfIndirectReference == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Reads /Ff from the field's own dictionary; when it is absent the result is 0, meaning no
	 * field flags are set.
	 */
	private int getFieldFlags(FieldInformation fieldInfo) {
		final PdfDictionary dict = (PdfDictionary) PdfReader.getPdfObject(fieldInfo.getRef());
		final PdfNumber pdfObject = dict.getAsNumber(PdfName.FF);
		if (pdfObject == null) {
			return 0;
		}
		return pdfObject.intValue();
	}

	/**
	 * Reads the annotation flags /F the same way, again 0 when absent.
	 */
	private int getAnnotationFlags(FieldInformation fieldInfo) {
		final PdfDictionary dict = (PdfDictionary) PdfReader.getPdfObject(fieldInfo.getRef());
		final PdfNumber pdfObject = dict.getAsNumber(PdfName.F);
		if (pdfObject == null) {
			return 0;
		}

		return pdfObject.intValue();
	}

	/**
	 * Buttons report the /CA caption from their /MK dictionary, text fields their /V string, and
	 * every other type an empty string. Any missing entry also yields an empty string, so the
	 * result is never null.
	 */
	private String getFieldValue(FieldInformation fieldInfo) {
		final PdfDictionary dict = (PdfDictionary) PdfReader.getPdfObject(fieldInfo.getRef());
		PdfName type = dict.getAsName(PdfName.FT);
		if (PdfName.BTN.equals(type)) {
			final PdfDictionary mk = dict.getAsDict(PdfName.MK);
			if (mk == null) {
				return "";
			} else {
				final PdfString ca = mk.getAsString(PdfName.CA);
				if (ca == null) {
					return "";
				} else {
					return ca.toUnicodeString();
				}
			}
		} else if (PdfName.TX.equals(type)) {
			final PdfString string = dict.getAsString(PdfName.V);
			if (string == null) {
				return "";
			} else {
				return string.toUnicodeString();
			}
		} else {
			return "";
		}

	}

	/**
	 * Maps /FT, read from the field's own dictionary, to the type names stored in FormFieldImpl; a
	 * missing or unmatched /FT falls through to the last branch.
	 */
	private String getFieldTypeName(FieldInformation fieldInfo) {
		final PdfDictionary dict = (PdfDictionary) PdfReader.getPdfObject(fieldInfo.getRef());
		PdfName type = dict.getAsName(PdfName.FT);
		if (PdfName.TX.equals(type)) {
			return "text";
		} else if (PdfName.BTN.equals(type)) {
			return "button";
		} else if (PdfName.CH.equals(type)) {
			return "choice";
		} else if (PdfName.SIG.equals(type)) {
			return "sig";
		} else {
			return "unknownd-field-type";
		}
	}

	/**
	 * A field without /Rect gets a zero-size rectangle at the origin rather than null.
	 */
	private PageGeometry getRectangle(FieldInformation fieldInfo) {
		final PdfDictionary dict = (PdfDictionary) PdfReader.getPdfObject(fieldInfo.getRef());
		PdfArray rect = dict.getAsArray(PdfName.RECT);
		if (rect == null) {
			return emptyRectangle();
		} else {
			return toRectangle(rect);
		}
	}

	/**
	 * The four numbers are in PDF order: lower-left x, lower-left y, upper-right x, upper-right y.
	 * For example, [50 700 250 720] gives a box 200 wide and 20 high.
	 */
	private PageGeometry toRectangle(PdfArray rect) {
		final float llx = rect.getAsNumber(0).floatValue();
		final float lly = rect.getAsNumber(1).floatValue();
		final float urx = rect.getAsNumber(2).floatValue();
		final float ury = rect.getAsNumber(3).floatValue();
		return new PdfRectangle(llx, lly, urx, ury);
	}

	private PageGeometry emptyRectangle() {
		return new PdfRectangle(0, 0, 0, 0);
	}

}
