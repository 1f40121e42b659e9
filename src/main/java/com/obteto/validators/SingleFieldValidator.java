/*
 * Asserts facts about one form field. The FormField, its name and its value are captured at
 * construction. Most checks test a FormField property or a String operation on the value and go
 * through check, which asserts and returns this for chaining. Two checks instead read the raw PDF
 * through iText: havingJavaScriptAction scans the field's action dictionaries, and
 * withoutTextOverflow measures the value in the font named by the field's default appearance. Size
 * checks compare whole points after rounding.
 */
package com.obteto.validators;

import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.CMapAwareDocumentFont;
import com.itextpdf.text.pdf.PRIndirectReference;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfString;
import com.obteto.FieldType;
import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.FieldAnyValueMessage;
import com.obteto.messages.FieldContainingMessage;
import com.obteto.messages.FieldContentOverflowMessage;
import com.obteto.messages.FieldEditableMessage;
import com.obteto.messages.FieldEndingWithMessage;
import com.obteto.messages.FieldExportableMessage;
import com.obteto.messages.FieldHavingJavaScriptMessage;
import com.obteto.messages.FieldHeightMessage;
import com.obteto.messages.FieldHeightWithUnitMessage;
import com.obteto.messages.FieldHiddenMessage;
import com.obteto.messages.FieldMatchingMessage;
import com.obteto.messages.FieldMatchingRegexMessage;
import com.obteto.messages.FieldMultiLineMessage;
import com.obteto.messages.FieldMultiSelectMessage;
import com.obteto.messages.FieldNotContainingMessage;
import com.obteto.messages.FieldNotEditableMessage;
import com.obteto.messages.FieldNotExportableMessage;
import com.obteto.messages.FieldNotHiddenMessage;
import com.obteto.messages.FieldNotMatchingRegexMessage;
import com.obteto.messages.FieldNotMultiSelectMessage;
import com.obteto.messages.FieldNotPrintableMessage;
import com.obteto.messages.FieldNotReadonlyMessage;
import com.obteto.messages.FieldNotRequiredMessage;
import com.obteto.messages.FieldNotVisibleMessage;
import com.obteto.messages.FieldPasswordProtectedMessage;
import com.obteto.messages.FieldPrintableMessage;
import com.obteto.messages.FieldReadonlyMessage;
import com.obteto.messages.FieldRequiredMessage;
import com.obteto.messages.FieldSignedMessage;
import com.obteto.messages.FieldSingleLineMessage;
import com.obteto.messages.FieldStartingWithMessage;
import com.obteto.messages.FieldTypeMessage;
import com.obteto.messages.FieldVisibleMessage;
import com.obteto.messages.FieldWidthMessage;
import com.obteto.messages.FieldWidthWithUnitMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.util.NumberUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.regex.Pattern;

import obfuscated.ActionFactory;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of one form field: its type, size, value and flags.
 */
@ValidatorAnnotation
public class SingleFieldValidator extends AbstractValidator {

	/**
	 * In the PDF field-flag numbering, which counts from 1, this is bit 14, the text field
	 * Password flag.
	 */
	private static final int FF_PASSWORD = 1 << 13;
	/**
	 * Bit 22 in the same numbering, the choice field MultiSelect flag, tested by the two
	 * multi-select checks.
	 */
	private static final int FF_MULTI_SELECT = 1 << 21;

	/** space between the border of a field and its text, in points */
	private static final float TEXT_PADDING = 2;

	/**
	 * Captured once; the flag and position checks call into it again on every use.
	 */
	private FormField field;
	private String name;
	private String value;

	protected SingleFieldValidator(IDocument testDocument, FormField field) {
		super(testDocument);
		this.field = field;
		// The name labels the messages and is also the key for the raw AcroFields lookups below.
		this.name = field.getName();
		// The value is dereferenced by the string checks without a null test.
		this.value = field.getValue();
	}

	/**
	 * Shared by every check: asserts the condition with the given message, then returns this for
	 * chaining.
	 */
	private SingleFieldValidator check(IPDFUnitMessage message, boolean condition) {
		Assertions.assertTrue(message, condition);
		return this;
	}

	@Guarded
	public SingleFieldValidator withType(FieldType type) {
		GuardAspect.getInstance().guardValidator(type);
		// Compares type.toString() with the type string the field reports, so both must have
		// exactly the same text form.
		return check(new FieldTypeMessage(testDocument, type.toString()), type.toString().equals(field.getType()));
	}

	/**
	 * The width in points, rounded.
	 */
	@Guarded
	public SingleFieldValidator withWidth(int width) {
		GuardAspect.getInstance().guardValidator(width);
		// Only the found width is rounded and the expected int is compared exactly: a width of
		// 99.6 points rounds to 100 and passes for 100 but not for 99.
		return check(new FieldWidthMessage(testDocument, name),
				width == NumberUtil.roundToInt(field.getPosition().getWidth()));
	}

	@Guarded
	public SingleFieldValidator withHeight(int height) {
		GuardAspect.getInstance().guardValidator(height);
		return check(new FieldHeightMessage(testDocument, name),
				height == NumberUtil.roundToInt(field.getPosition().getHeight()));
	}

	/**
	 * The width in the unit, equal when both round to the same points.
	 */
	@Guarded
	public SingleFieldValidator withWidth(double width, FormatUnit unit) {
		// The double is boxed so it can go through the pair guard together with the unit.
		GuardAspect.getInstance().guardValidatorPair(Double.valueOf(width), unit);
		// Both sides become whole points: if millimetres have factor 1 and points about 0.3528,
		// then 35 mm gives 99.2, rounded to 99, and that is compared with the rounded field width.
		return check(new FieldWidthWithUnitMessage(testDocument, name, width, unit.toString()),
				toPoints(width, unit) == NumberUtil.roundToInt(field.getPosition().getWidth()));
	}

	@Guarded
	public SingleFieldValidator withHeight(double height, FormatUnit unit) {
		GuardAspect.getInstance().guardValidatorPair(Double.valueOf(height), unit);
		return check(new FieldHeightWithUnitMessage(testDocument, name, height, unit.toString()),
				toPoints(height, unit) == NumberUtil.roundToInt(field.getPosition().getHeight()));
	}

	/**
	 * Converts through millimetres: the length times its unit's factor, divided by the points
	 * factor, then rounded to an int.
	 */
	private static int toPoints(double length, FormatUnit unit) {
		return NumberUtil.roundToInt(length * unit.getConversionFactorToMillimeter()
				/ FormatUnit.POINTS.getConversionFactorToMillimeter());
	}

	@Guarded
	public SingleFieldValidator matchingComplete(String expected) {
		GuardAspect.getInstance().guardValidator(expected);
		// Exact, case-sensitive equality on the whole value.
		return check(new FieldMatchingMessage(testDocument, expected), value.equals(expected));
	}

	@Guarded
	public SingleFieldValidator containing(String expected) {
		GuardAspect.getInstance().guardValidator(expected);
		return check(new FieldContainingMessage(testDocument, expected), value.contains(expected));
	}

	@Guarded
	public SingleFieldValidator notContaining(String unexpected) {
		GuardAspect.getInstance().guardValidator(unexpected);
		return check(new FieldNotContainingMessage(testDocument, unexpected), !value.contains(unexpected));
	}

	@Guarded
	public SingleFieldValidator startingWith(String prefix) {
		GuardAspect.getInstance().guardValidator(prefix);
		return check(new FieldStartingWithMessage(testDocument, prefix), value.startsWith(prefix));
	}

	@Guarded
	public SingleFieldValidator endingWith(String suffix) {
		GuardAspect.getInstance().guardValidator(suffix);
		return check(new FieldEndingWithMessage(testDocument, suffix), value.endsWith(suffix));
	}

	public SingleFieldValidator withAnyValue() {
		// Any non-empty value passes, including one made only of spaces.
		return check(new FieldAnyValueMessage(testDocument, name), !value.isEmpty());
	}

	@Guarded
	public SingleFieldValidator matchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		// find, not matches: a match anywhere in the value is enough.
		return check(new FieldMatchingRegexMessage(testDocument, regex), Pattern.compile(regex).matcher(value).find());
	}

	@Guarded
	public SingleFieldValidator notMatchingRegex(String regex) {
		GuardAspect.getInstance().guardValidator(regex);
		// Passes only when the pattern occurs nowhere in the value.
		return check(new FieldNotMatchingRegexMessage(testDocument, regex),
				!Pattern.compile(regex).matcher(value).find());
	}

	/**
	 * One of the field's JavaScript actions, its own or an additional one,
	 * contains the text.
	 */
	@Guarded
	public SingleFieldValidator havingJavaScriptAction(String script) {
		GuardAspect.getInstance().guardValidator(script);
		// getMerged(0) is the merged dictionary of the first widget, so a field with several
		// widgets is checked only through that first one.
		PdfDictionary fieldDictionary = testDocument.getReader().getAcroFields().getFieldItem(name).getMerged(0);
		// The /A entry is the field's own action; it is checked first, then every entry of /AA.
		boolean found = containsScript(fieldDictionary.getAsDict(PdfName.A), script);
		PdfDictionary additionalActions = fieldDictionary.getAsDict(PdfName.AA);
		if (additionalActions != null) {
			for (Iterator it = additionalActions.getKeys().iterator(); it.hasNext();) {
				// |= keeps a true once found, and the loop still visits every remaining key.
				found |= containsScript(additionalActions.getAsDict((PdfName) it.next()), script);
			}
		}
		return check(new FieldHavingJavaScriptMessage(testDocument, name, script), found);
	}

	private boolean containsScript(PdfDictionary action, String script) {
		// Only actions whose /S subtype is /JavaScript are examined; a missing dictionary or any
		// other action type counts as not found.
		if (action == null || !PdfName.JAVASCRIPT.equals(action.getAsName(PdfName.S))) {
			return false;
		}
		try {
			// Plain substring test on the identifier ActionFactory returns, without the whitespace
			// normalization JavaScriptValidator applies.
			return ActionFactory.createJavaScriptAction(testDocument.getReader(), action).getIdentifier()
					.contains(script);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	public SingleFieldValidator whichIsPasswordProtected() {
		// Bitwise test on the raw flags: flags of 8192, which is 1 << 13, pass, and 0 fails.
		return check(new FieldPasswordProtectedMessage(testDocument, name), (field.getFieldFlags() & FF_PASSWORD) != 0);
	}

	public SingleFieldValidator whichIsReadOnly() {
		return check(new FieldReadonlyMessage(testDocument, name), field.isReadOnly());
	}

	public SingleFieldValidator whichIsNotReadOnly() {
		return check(new FieldNotReadonlyMessage(testDocument, name), !field.isReadOnly());
	}

	public SingleFieldValidator whichIsRequired() {
		return check(new FieldRequiredMessage(testDocument, name), field.isRequired());
	}

	public SingleFieldValidator whichIsNotRequired() {
		return check(new FieldNotRequiredMessage(testDocument, name), !field.isRequired());
	}

	public SingleFieldValidator whichIsEditable() {
		return check(new FieldEditableMessage(testDocument, name), field.isEditable());
	}

	public SingleFieldValidator whichIsNotEditable() {
		return check(new FieldNotEditableMessage(testDocument, name), !field.isEditable());
	}

	public SingleFieldValidator whichHasMultipleLines() {
		return check(new FieldMultiLineMessage(testDocument, name), field.isMultiline());
	}

	public SingleFieldValidator whichHasSingleLine() {
		return check(new FieldSingleLineMessage(testDocument, name), !field.isMultiline());
	}

	public SingleFieldValidator whichIsExportable() {
		return check(new FieldExportableMessage(testDocument, name), field.isExportable());
	}

	public SingleFieldValidator whichIsNotExportable() {
		return check(new FieldNotExportableMessage(testDocument, name), !field.isExportable());
	}

	public SingleFieldValidator whichIsMultiSelectable() {
		return check(new FieldMultiSelectMessage(testDocument, name), (field.getFieldFlags() & FF_MULTI_SELECT) != 0);
	}

	public SingleFieldValidator whichIsNotMultiSelectable() {
		// Passes when the multi-select bit is clear, e.g. for flags of 0.
		return check(new FieldNotMultiSelectMessage(testDocument, name),
				(field.getFieldFlags() & FF_MULTI_SELECT) == 0);
	}

	public SingleFieldValidator whichIsPrintable() {
		return check(new FieldPrintableMessage(testDocument, name), field.isPrintable());
	}

	public SingleFieldValidator whichIsNotPrintable() {
		return check(new FieldNotPrintableMessage(testDocument, name), !field.isPrintable());
	}

	public SingleFieldValidator whichIsHidden() {
		return check(new FieldHiddenMessage(testDocument, name), field.isHidden());
	}

	public SingleFieldValidator whichIsNotHidden() {
		return check(new FieldNotHiddenMessage(testDocument, name), !field.isHidden());
	}

	public SingleFieldValidator whichIsVisible() {
		// Visible and hidden are read as separate FormField properties, not as negations of each
		// other.
		return check(new FieldVisibleMessage(testDocument, name), field.isVisible());
	}

	public SingleFieldValidator whichIsNotVisible() {
		return check(new FieldNotVisibleMessage(testDocument, name), !field.isVisible());
	}

	public SingleFieldValidator whichIsSigned() {
		return check(new FieldSignedMessage(testDocument, name), field.isSigned());
	}

	/**
	 * The value, written in the font and size of the field's default
	 * appearance, fits into the field. A size of 0 (auto) always fits.
	 */
	public SingleFieldValidator withoutTextOverflow() {
		// Looks up the raw iText item by the field name captured at construction.
		AcroFields.Item item = testDocument.getReader().getAcroFields().getFieldItem(name);
		PdfString appearance = item.getMerged(0).getAsString(PdfName.DA);
		PdfDictionary resources = testDocument.getReader().getAcroForm().getAsDict(PdfName.DR);
		// Without /DA on the widget or /DR on the form there is no font to measure with, so the
		// method returns without asserting anything.
		if (appearance == null || resources == null) {
			return this;
		}
		// splitDAelements parses the appearance string; the resulting array is indexed with the
		// AcroFields DA_SIZE and DA_FONT constants.
		Object[] elements = AcroFields.splitDAelements(appearance.toUnicodeString());
		float size = ((Float) elements[AcroFields.DA_SIZE]).floatValue();
		// The font name from /DA is looked up in the /Font dictionary of /DR, and the cast expects
		// an indirect reference there.
		PRIndirectReference font = (PRIndirectReference) resources.getAsDict(PdfName.FONT)
				.get(new PdfName((String) elements[AcroFields.DA_FONT]));
		// Text width plus padding on both sides: text 96 points wide gives 100, which fits a
		// 100-point field but not a 99.5-point one.
		float width = new CMapAwareDocumentFont(font).getWidthPoint(value, size) + 2 * TEXT_PADDING;
		// Fails only when size is nonzero and the padded width exceeds the field width; an exactly
		// equal width still fits.
		return check(new FieldContentOverflowMessage(testDocument, value),
				size == 0 || width <= field.getPosition().getWidth());
	}
}
