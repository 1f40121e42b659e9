/*
 * Lists font kinds as plain enum constants without fields or methods.
 */
package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * Font types.
 * 
 */
@ValidatorAnnotation
public enum FontType {
	CID,
	CIDFontType0,
	CIDFontType2,
	CJK,
	MMType1,
	OpenType,
	TrueType,
	Type0,
	Type1,
	Type3
}
