package com.obteto.internal.util;

/**
 * Compare helpers for the keys of the sorted sets: false before true, smaller before larger.
 */
public final class CompareUtils {

	private CompareUtils() {
	}

	public static int compare(final boolean b1, final boolean b2) {
		return Boolean.compare(b1, b2);
	}

	public static int compare(final int i1, final int i2) {
		return Integer.compare(i1, i2);
	}
}
