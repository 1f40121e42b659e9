/*
 * Writes output to disk or to a stream: DOM documents as indented UTF-8 XML, raw bytes, text and
 * PNG images. The file helpers share one static counter, so each file name carries a sequence
 * number. Every failure is caught and ignored, so callers get no sign that a write did not happen.
 */
package com.obteto.util;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public abstract class FileOutputHelper {

	/**
	 * Incremented by writeFile and writeImage alike: writing report.txt and then an image gives
	 * ./_tmp-file_0_report.txt and ./_image_1_.png in the working directory.
	 */
	private static int counter = 0;

	/**
	 * outputStream is not closed here, so the caller keeps ownership of it.
	 */
	public static void writeDocument(final Document xhtmlDocument, final OutputStream outputStream) {
		try {
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(xhtmlDocument), new StreamResult(outputStream));
		} catch (IllegalArgumentException e) {
		} catch (TransformerFactoryConfigurationError e) {
		} catch (TransformerException e) {
		}
	}

	public static void writeFile(final String fileName, final byte[] fileContent) {
		try (final FileOutputStream fileOutputStream = new FileOutputStream("./_tmp-file_" + counter++
				+ "_" + fileName)) {
			fileOutputStream.write(fileContent);
			fileOutputStream.flush();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}

	public static void writeTextFile(final String fileName, final String fileContent) {
		// getBytes() with no charset argument uses the platform default encoding.
		writeFile(fileName, fileContent.getBytes());
	}

	public static synchronized void writeImage(final BufferedImage image) {
		final String outputFileName = "./_image_" + counter++ + "_" + ".png";
		writeImageToFile(image, outputFileName);
	}

	public static void writeImageToFile(final BufferedImage image, final String outputFileName) {
		try (final FileOutputStream outputStream = new FileOutputStream(outputFileName)) {
			ImageIO.write(image, "png", outputStream);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}

}
