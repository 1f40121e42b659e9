/*
 * Builds the render filter that limits page text extraction once, at construction. It is either a
 * ContentRenderFilter or a region filter over a rectangle, and getRenderFilter returns that same
 * instance on every call.
 */
package com.obteto.adapter.itext;

import com.itextpdf.awt.geom.Rectangle;
import com.itextpdf.text.pdf.parser.RegionTextRenderFilter;
import com.itextpdf.text.pdf.parser.RenderFilter;
import com.obteto.DocumentFormat;
import com.obteto.pagefilter.ClippingArea;

public class ClippedRenderFilterProvider implements RenderFilterProvider {

	private RenderFilter renderFilter;

	public ClippedRenderFilterProvider() {
		this.renderFilter = new ContentRenderFilter();
	}

	public ClippedRenderFilterProvider(Rectangle rect) {
		this.renderFilter = new RegionTextRenderFilter(rect);
	}

	public ClippedRenderFilterProvider(ClippingArea area, int pageHeight) {
		final Rectangle convertedRectangle = convertRectangle(area.getRectangle(), pageHeight);
		this.renderFilter = new RegionTextRenderFilter(convertedRectangle);

	}

	/**
	 * The page height in points is truncated to int, so 841.89 becomes 841.
	 */
	public ClippedRenderFilterProvider(ClippingArea area, DocumentFormat format) {
		this(area, (int) format.getHeightInPoints());
	}

	/**
	 * Moves the area's y from a top-down origin to PDF's bottom-up one. With pageHeight 842, y 100
	 * and height 50, the region starts at 842 - 100 - 50 = 692.
	 */
	private static Rectangle convertRectangle(java.awt.Rectangle area, int pageHeight) {
		double width = area.getWidth();
		double height = area.getHeight();
		double x = area.getX();
		double y = (pageHeight - area.getY() - height);
		return new Rectangle(x, y, width, height);
	}

	@Override
	public RenderFilter getRenderFilter() {
		return renderFilter;
	}

}
