/*
 * Small readers for files, streams and resource URLs. The image readers turn ImageIO's null result
 * into an IOException, so they never return a null image.
 */
package com.obteto.internal.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Reads the files and streams given to the validators.
 */
public final class PathResolver {

	private PathResolver() {
	}

	/**
	 * The file system path of a resource URL.
	 */
	public static String resolve(final URL url) throws URISyntaxException {
		// toURI decodes escapes, so %20 in the URL becomes a space in the path; a URL that is not
		// a file URL is rejected by the File constructor.
		return new File(url.toURI()).getPath();
	}

	public static BufferedImage readImage(final File file) throws IOException {
		final BufferedImage image = ImageIO.read(file);
		// ImageIO.read returns null when no installed reader recognizes the format.
		if (image == null) {
			throw new IOException("No image could be read from " + file);
		}
		return image;
	}

	public static BufferedImage readImage(final InputStream stream) throws IOException {
		final BufferedImage image = ImageIO.read(stream);
		if (image == null) {
			throw new IOException("No image could be read from the stream.");
		}
		return image;
	}

	public static byte[] readFileBytes(final File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}

	public static String readString(final InputStream stream) throws IOException {
		// The bytes are decoded as UTF-8 whatever the platform charset is, and the stream is left
		// open.
		return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
	}

	public static String readString(final Reader reader) throws IOException {
		final StringWriter writer = new StringWriter();
		reader.transferTo(writer);
		return writer.toString();
	}
}
