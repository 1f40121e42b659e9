package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * Units of length with their conversion factor to millimeters.
 */
@ValidatorAnnotation
public enum FormatUnit {

     /** 1 millimeter */
	MILLIMETER(1, "mm"),
	/** 1 centimeter */
	CENTIMETER(10, "cm"),
	/** 1 inch = 2.54 centimeter */
	INCH(25.4, "in"),
	/** Points: 1 inch = 72 points */
	DPI72(0.35277777777777775, "dpi"),
	/** A synonym for DPI72: 1 inch = 72 points */
	POINTS(0.35277777777777775, "points");

	/**
	 * The factor is millimeters per unit. Multiply by it to get millimeters, divide to convert
	 * back. DPI72 and POINTS both equal 25.4 / 72.
	 */
	private double conversionFactor;
	private String symbol;

	private FormatUnit(double conversionFactor, String symbol) {
		this.conversionFactor = conversionFactor;
		this.symbol = symbol;
	}

	public double getConversionFactorToMillimeter() {
		return conversionFactor;
	}

	@Override
	public String toString() {
		return symbol;
	}
}
