package com.obteto.internal.spi;

import com.obteto.FormatUnit;

/**
 * All lengths are plain doubles in the unit given by getUnit, so match units before comparing
 * values.
 */
public interface PageGeometry {

    /**
     * @return height
     */
    public double getHeight();

    /**
     * @return width
     */
    public double getWidth();

    /**
     * @return format unit
     */
    public FormatUnit getUnit();

    /**
     * @return margin top
     */
    public double getMarginTop();

    /**
     * @return margin bottom
     */
    public double getMarginBottom();

    /**
     * @return margin left
     */
    public double getMarginLeft();

    /**
     * @return margin right
     */
    public double getMarginRight();
}
