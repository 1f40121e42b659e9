package com.obteto.util;

import java.awt.image.BufferedImage;

/**
 * Compares images.
 */
public final class ImageHelper {

	private ImageHelper() {
	}

	/**
	 * Equal when both images have the same size and every pixel the same
	 * colour.
	 */
	public static boolean equalsByBytes(final BufferedImage image1, final BufferedImage image2) {
		if (image1.getWidth() != image2.getWidth() || image1.getHeight() != image2.getHeight()) {
			return false;
		}
		for (int y = 0; y < image1.getHeight(); y++) {
			for (int x = 0; x < image1.getWidth(); x++) {
				if (image1.getRGB(x, y) != image2.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}
}
