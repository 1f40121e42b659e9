package com.obteto.util;

import com.obteto.FormatUnit;

import java.awt.Rectangle;

/**
 * Areas of a page in points.
 */
public final class RenderHelper {

	private RenderHelper() {
	}

	/**
	 * The rectangle with its upper left corner at x, y and the given width
	 * and height, converted from the unit to points.
	 */
	public static Rectangle createRectangleInPoints(final double x, final double y,
			final double width, final double height, final FormatUnit unit) {
		final double factor = unit.getConversionFactorToMillimeter()
				/ FormatUnit.POINTS.getConversionFactorToMillimeter();
		return new Rectangle(NumberUtil.roundToInt(x * factor), NumberUtil.roundToInt(y * factor),
				NumberUtil.roundToInt(width * factor), NumberUtil.roundToInt(height * factor));
	}
}
