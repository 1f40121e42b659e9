package com.obteto.util;

import java.util.Locale;

/**
 * The settings the library runs with.
 */
public final class ConfigHelper {

	private ConfigHelper() {
	}

	/**
	 * The locale dates are formatted with: the JVM's default locale.
	 */
	public static Locale getLocale() {
		return Locale.getDefault();
	}
}
