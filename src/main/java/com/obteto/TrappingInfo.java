package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * GENERAL API - Possible trapping information values.
 */
@ValidatorAnnotation
public enum TrappingInfo {	
	/**
	 * UNKNOWN is a third value alongside NO, so callers must handle it separately.
	 */
	YES, NO, UNKNOWN	
}
