/*
 * Holds a page size whose width and height are converted once, in the constructor, into
 * millimeters, while the unit given is kept only for toString. The named A-series and Letter
 * constants are built through the same constructor. Callers read millimeters directly, or points
 * by dividing by the DPI72 factor, as doubles or as an integer Rectangle. Equality is approximate,
 * since each side may differ by a tolerance that grows with size, which is why hashCode is
 * constant.
 */
package com.obteto;

import com.obteto.util.NumberUtil;

import java.awt.Rectangle;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

import org.aspectj.runtime.internal.Conversions;

/**
 * Represents a document format with width and height given in a unit and
 * stored in millimeters.
 * 
 */
@ValidatorAnnotation
public class DocumentFormat {

	/** A0 landscape */
	public final static DocumentFormat A0_LANDSCAPE = new DocumentFormat(1189,
			841, FormatUnit.MILLIMETER);

	/** A0 portrait */
	public final static DocumentFormat A0_PORTRAIT = new DocumentFormat(841,
			1189, FormatUnit.MILLIMETER);

	/** A1 landscape */
	public final static DocumentFormat A1_LANDSCAPE = new DocumentFormat(841,
			594, FormatUnit.MILLIMETER);

	/** A1 portrait */
	public final static DocumentFormat A1_PORTRAIT = new DocumentFormat(594,
			841, FormatUnit.MILLIMETER);

	/** A2 landscape */
	public final static DocumentFormat A2_LANDSCAPE = new DocumentFormat(594,
			420, FormatUnit.MILLIMETER);

	/** A2 portrait */
	public final static DocumentFormat A2_PORTRAIT = new DocumentFormat(420,
			594, FormatUnit.MILLIMETER);

	/** A3 landscape */
	public final static DocumentFormat A3_LANDSCAPE = new DocumentFormat(420,
			297, FormatUnit.MILLIMETER);

	/** A3 portrait */
	public final static DocumentFormat A3_PORTRAIT = new DocumentFormat(297,
			420, FormatUnit.MILLIMETER);

	/** A4 landscape */
	public final static DocumentFormat A4_LANDSCAPE = new DocumentFormat(297,
			210, FormatUnit.MILLIMETER);

	/** A4 portrait */
	public final static DocumentFormat A4_PORTRAIT = new DocumentFormat(210,
			297, FormatUnit.MILLIMETER);

	/** A5 landscape */
	public final static DocumentFormat A5_LANDSCAPE = new DocumentFormat(210,
			148, FormatUnit.MILLIMETER);

	/** A5 portrait */
	public final static DocumentFormat A5_PORTRAIT = new DocumentFormat(148,
			210, FormatUnit.MILLIMETER);

	/** A6 landscape */
	public final static DocumentFormat A6_LANDSCAPE = new DocumentFormat(148,
			105, FormatUnit.MILLIMETER);

	/** A6 portrait */
	public final static DocumentFormat A6_PORTRAIT = new DocumentFormat(105,
			148, FormatUnit.MILLIMETER);

	/**
	 * Letter, landscape: 11 x 8 1/2 inches.
	 */
	public final static DocumentFormat LETTER_LANDSCAPE = new DocumentFormat(
			11, 8.5, FormatUnit.INCH);

	/**
	 * Letter, portrait: 8 1/2 x 11 inches.
	 */
	public final static DocumentFormat LETTER_PORTRAIT = new DocumentFormat(
			8.5, 11, FormatUnit.INCH);

	private FormatUnit unit;
	private double height;
	private double width;

	@Guarded
	public DocumentFormat(double width, double height, FormatUnit unit) {

		// Width and height are boxed into Double objects for the guard call, which runs before any
		// field is set.
		GuardAspect.getInstance().guardNewDocumentFormat(
				(Double) Conversions.doubleObject(width),
				(Double) Conversions.doubleObject(height), unit);

		// The fields first take the raw values, and convertToMillimeters then scales them in
		// place, so it must run last and exactly once; for LETTER_PORTRAIT, 8.5 x 11 in becomes
		// 215.9 x 279.4 mm.
		this.width = width;
		this.height = height;
		this.unit = unit;
		convertToMillimeters(unit);
	}

	/**
	 * Divides millimeters by the DPI72 factor (25.4/72), so A4_PORTRAIT's 210 x 297 mm gives about
	 * 595.28 x 841.89 points, and NumberUtil then rounds each side to an int.
	 */
	public Rectangle getAsRectangleInPoints() {

		double conversionValueToMillis = FormatUnit.DPI72.getConversionFactorToMillimeter();

		// The Rectangle takes the width first.
		double heightInPoints = height / conversionValueToMillis;
		double widthInPoints = width / conversionValueToMillis;

		return new Rectangle(NumberUtil.roundToInt(widthInPoints), NumberUtil.roundToInt(heightInPoints));
	}

	/**
	 * The sizes are already millimeters and MILLIMETER's factor is 1, so the copy keeps the same
	 * sizes but reports no conversion in toString.
	 */
	public DocumentFormat asMillimeter() {
		return new DocumentFormat(getWidthInMillis(), getHeightInMillis(),
				FormatUnit.MILLIMETER);
	}

	/**
	 * equals accepts sizes within a tolerance, so formats that it calls equal may differ in their
	 * sizes: only a constant hash keeps them in one bucket.
	 */
	@Override
	public int hashCode() {
		return 1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DocumentFormat other = (DocumentFormat) obj;
		// Tolerances come from this object's own sides; for A4_PORTRAIT both are 2 mm, so 211 x
		// 298 mm counts as equal.
		double heightTolerance = toleranceFor(height);
		double widthTolerance = toleranceFor(width);
		if (height < other.height - heightTolerance)
			return false;
		else if (height > other.height + heightTolerance)
			return false;
		if (width < other.width - widthTolerance)
			return false;
		else if (width > other.width + widthTolerance)
			return false;
		return true;
	}

	@Override
	public String toString() {

		// Uses the default locale, so the decimal separator can vary; A4_PORTRAIT prints
		// height=297.00, width=210.00 (as 'mm').
		String heightStr = String.format("%.2f", height);
		String widthStr = String.format("%.2f", width);
		// For Letter formats this reads ", converted from unit 'in'", because FormatUnit.toString
		// returns the unit's symbol.
		String unitMessage = ", converted from unit '" + unit + "'";
		
		if (FormatUnit.MILLIMETER.name().equals(unit.name())) {
			unitMessage = "";
		}

		return "height=" + heightStr + ", width=" + widthStr + " (as 'mm'"
				+ unitMessage + ")";
	}

	private void convertToMillimeters(FormatUnit unit) {
		height *= unit.getConversionFactorToMillimeter();
		width *= unit.getConversionFactorToMillimeter();
	}

	private final static double SMALL_TOLERANCE = 1.5;
	private final static double MEDIUM_TOLERANCE = 2;
	private final static double LARGE_TOLERANCE = 3;
	private final static double MEDIUM_SIZE_LIMIT = 600;
	private final static double SMALL_SIZE_LIMIT = 150;

	/**
	 * Picks a tolerance by size in millimeters, using strict limits: 105 gives 1.5, 150 gives 2,
	 * 599 gives 2, and 600 or 1189 give 3.
	 */
	private double toleranceFor(double size) {
		if (size < SMALL_SIZE_LIMIT)
			return SMALL_TOLERANCE;
		if (size < MEDIUM_SIZE_LIMIT)
			return MEDIUM_TOLERANCE;
		return LARGE_TOLERANCE;
	}

	public double getWidthInMillis() {
		return width;
	}

	public double getHeightInMillis() {
		return height;
	}

	/**
	 * Converts the stored value from MILLIMETER to POINTS and returns it.
	 * 
	 * @return Format converted to points.
	 */
	public double getHeightInPoints() {
		// Unrounded counterpart of the rectangle's height, so A4_PORTRAIT gives about 841.89.
		return height / FormatUnit.DPI72.getConversionFactorToMillimeter();
	}
}
