package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * A permission given by the bits of the PDF permission flags it needs.
 */
@ValidatorAnnotation
public interface ComparePermission {

	int getPermissionFlag();
}
