/*
 * Holds one form field's name, type, value, page, position, signed state and two raw flag words,
 * and answers its boolean properties by testing single bits. Field properties read the field flags
 * and display properties read the annotation flags. Nothing is derived until a getter runs, so the
 * setters may be called in any order.
 */
package com.obteto.adapter.itext;

import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.PageGeometry;

/**
 * A form field as AcroFormFieldReader reads it: its field flags (Ff), its
 * annotation flags (F) and, for signature fields, whether the field is
 * signed. Fields are ordered by name.
 */
public class FormFieldImpl implements FormField {

	/**
	 * PDF flag bit n, counted from 1, is 1 << (n - 1): ReadOnly is bit 1, Required 2, NoExport 3,
	 * Multiline 13 and Comb 25.
	 */
	private static final int FF_READ_ONLY = 1;
	private static final int FF_REQUIRED = 1 << 1;
	private static final int FF_NO_EXPORT = 1 << 2;
	private static final int FF_MULTILINE = 1 << 12;
	private static final int FF_COMB = 1 << 24;

	/**
	 * Annotation flags: Hidden is bit 2, Print bit 3 and NoView bit 6.
	 */
	private static final int F_HIDDEN = 1 << 1;
	private static final int F_PRINT = 1 << 2;
	private static final int F_NO_VIEW = 1 << 5;

	private String name;
	private String type;
	private String value;
	private int fieldFlags;
	private int annotationFlags;
	private int pageIndex;
	private boolean signed;
	private PageGeometry position;

	public FormFieldImpl(String name, String type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public int getOrder() {
		return fieldFlags;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getPageIndex() {
		return pageIndex;
	}

	@Override
	public PageGeometry getPosition() {
		return position;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public int getFieldFlags() {
		return fieldFlags;
	}

	@Override
	public boolean isEditable() {
		return !isReadOnly();
	}

	@Override
	public boolean isExportable() {
		// A field is exportable unless NoExport is set, so a field with no flags is exportable.
		return (fieldFlags & FF_NO_EXPORT) == 0;
	}

	@Override
	public boolean isHidden() {
		return (annotationFlags & F_HIDDEN) != 0;
	}

	/**
	 * A calculate action is not read from the document.
	 */
	@Override
	public boolean isCalculated() {
		return false;
	}

	@Override
	public boolean isPrintable() {
		return (annotationFlags & F_PRINT) != 0;
	}

	@Override
	public boolean isMultiline() {
		return (fieldFlags & FF_MULTILINE) != 0;
	}

	@Override
	public boolean isCombed() {
		return (fieldFlags & FF_COMB) != 0;
	}

	@Override
	public boolean isReadOnly() {
		// For example, Ff = 4099 (4096 + 2 + 1) is read-only, required and multiline.
		return (fieldFlags & FF_READ_ONLY) != 0;
	}

	@Override
	public boolean isRequired() {
		return (fieldFlags & FF_REQUIRED) != 0;
	}

	@Override
	public boolean isSigned() {
		return signed;
	}

	@Override
	public boolean isVisible() {
		// Visible needs both Hidden and NoView clear. F = 4 (Print) is visible; F = 32 (NoView) is
		// not, yet isHidden stays false for it.
		return (annotationFlags & (F_HIDDEN | F_NO_VIEW)) == 0;
	}

	@Override
	public void setFieldFlags(int fieldFlags) {
		this.fieldFlags = fieldFlags;
	}

	@Override
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	@Override
	public void setSigned(Boolean isSigned) {
		// The Boolean is unboxed, so it must not be null.
		this.signed = isSigned.booleanValue();
	}

	@Override
	public void setPosition(PageGeometry geometry) {
		this.position = geometry;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void setAnnotationFlags(int annotationFlags) {
		this.annotationFlags = annotationFlags;
	}

	@Override
	public int compareTo(Object o) {
		// Orders by name only, and the argument may be any FormField.
		return name.compareTo(((FormField) o).getName());
	}
}
