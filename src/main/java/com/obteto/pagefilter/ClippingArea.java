package com.obteto.pagefilter;

import com.obteto.DocumentFormat;
import com.obteto.FormatUnit;
import com.obteto.internal.spi.IDocument;
import com.obteto.util.RenderHelper;

import java.awt.Rectangle;

import obfuscated.ValidatorAnnotation;

/**
 * 
 * A page section described as {@link java.awt.Rectangle} in points (value can be set in millimeters on creation)
 * 
 */
@ValidatorAnnotation
public class ClippingArea {
	
	/** the area in points */
	private Rectangle rectangle;
	
	/**
	 * Create a {@link ClippingArea} with coordinates in millimeters.
	 * 
	 * @param x1    x point 1 in millimeters
	 * @param y1    y point 1 in millimeters
	 * @param x2    x point 2 in millimeters
	 * @param y2    y point 2 in millimeters
	 * 
	 */
	public ClippingArea(double x1, double y1, double x2, double y2) {
		// Millimeters are the default unit; the five-argument constructor converts them to points.
		this(x1, y1, x2, y2, FormatUnit.MILLIMETER);
	}

	/**
	 * Create a {@link ClippingArea} with coordinates in the respective
	 * {@link com.obteto.FormatUnit}.
	 * 
	 * @param x1    x point 1
	 * @param y1    y point 1
	 * @param x2    x point 2
	 * @param y2    y point 2
	 * @param unit  the x,y unit
	 * 
	 */
	public ClippingArea(double x1, double y1, double x2, double y2, FormatUnit unit) {
		// The rectangle is computed once here and kept in points, whatever unit the caller used.
		rectangle = RenderHelper.createRectangleInPoints(x1, y1, x2 - x1, y2 - y1, unit);
	}
	

    /**
     * @return  the area as clipping area in {@link Rectangle} notation in points (i.e. 1/72nd of an inch)
     */
    public Rectangle getRectangle() {
        return rectangle;
    }
    
    /**
     * Create full size area of the size of the PDF document.
     * @param document	the PDF document
     * @return			the full size area
     */
    public static synchronized ClippingArea createFullSizeFromDocument(IDocument document) {
		// Only page 1 is measured, so the area matches the first page's format even when later
		// pages differ.
		DocumentFormat firstPage = getFirstPageFormat(document);

		double width = firstPage.getWidthInMillis();
		double height = firstPage.getHeightInMillis();

		// Width and height are in millimeters, which is why the millimeter constructor is used,
		// with the origin at 0,0.
		return new ClippingArea(0, 0, width, height);
	}
    
	private static DocumentFormat getFirstPageFormat(IDocument document) {
		// Page numbers here are 1-based, so 1 is the first page.
		return document.getFormatInMillis(1);
	}
}
