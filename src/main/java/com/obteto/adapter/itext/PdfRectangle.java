/*
 * Holds a rectangle in PDF user space, always in points, built from its lower-left and upper-right
 * corners.
 */
package com.obteto.adapter.itext;

import com.obteto.FormatUnit;
import com.obteto.internal.spi.PageGeometry;

public class PdfRectangle implements PageGeometry {

	private float top;
	private float bottom;
	private float left;
	private float right;
	private FormatUnit units = FormatUnit.POINTS;

	public PdfRectangle(float llx, float lly, float urx, float ury) {
		this.top = ury;
		this.bottom = lly;
		this.left = llx;
		this.right = urx;
	}

	@Override
	public double getHeight() {
		return this.top - this.bottom;
	}

	@Override
	public double getWidth() {
		return this.right - this.left;
	}

	@Override
	public FormatUnit getUnit() {
		return this.units;
	}

	/**
	 * The margin getters return raw corner coordinates, not distances from the page edges. For
	 * (10, 20, 110, 70), top is 70, bottom 20, left 10 and right 110, giving width 100 and height
	 * 50.
	 */
	@Override
	public double getMarginTop() {
		return this.top;
	}

	@Override
	public double getMarginBottom() {
		return this.bottom;
	}

	@Override
	public double getMarginLeft() {
		return this.left;
	}

	@Override
	public double getMarginRight() {
		return this.right;
	}

}
