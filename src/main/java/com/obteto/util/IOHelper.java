package com.obteto.util;

import java.io.File;

/**
 * File names for the messages.
 */
public final class IOHelper {

	private IOHelper() {
	}

	/**
	 * The absolute path of the file.
	 */
	public static String createFilename(final File file) {
		return file.getAbsolutePath();
	}
}
