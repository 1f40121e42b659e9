package com.obteto.tools;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import obfuscated.ValidatorAnnotation;

/**
 * The base of the command line tools: checks of the arguments and the
 * helpers to read a PDF and write the results.
 */
@ValidatorAnnotation
public abstract class UtilityBase {

	/**
	 * Checks the arguments the tool needs.
	 */
	protected abstract void checkArguments(String[] args) throws ObteToInvalidProgramInvokeException;

	/**
	 * Takes the arguments into the tool's fields.
	 */
	protected abstract void readArguments(String[] args) throws ObteToInvalidProgramInvokeException;

	protected void checkArgumentCount(final String[] args, final int expectedCount)
			throws ObteToInvalidProgramInvokeException {
		if (args.length < expectedCount) {
			throw new ObteToInvalidProgramInvokeException("Wrong number of arguments: " + args.length
					+ " given, at least " + expectedCount + " needed.");
		}
	}

	protected static void showUsage(final String usage) {
		System.err.println(usage);
	}

	protected String ensureTrailingSlash(final String directory) {
		if (directory.endsWith("/") || directory.endsWith(File.separator)) {
			return directory;
		}
		return directory + "/";
	}

	protected void checkIsDirectory(final String directory) throws ObteToInvalidProgramInvokeException {
		if (!new File(directory).isDirectory()) {
			throw new ObteToInvalidProgramInvokeException("The output directory '" + directory
					+ "' does not exist.");
		}
	}

	/**
	 * The file name without its folders and without its last extension:
	 * "dir/a.in.txt" gives "a.in".
	 */
	protected String getFileNameWithoutExtension(final String fileName) {
		final String name = new File(fileName).getName();
		final int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * A null password opens a document without user password.
	 */
	protected PdfReader openPdfReader(final String fileName, final String password) throws IOException {
		if (password == null) {
			return new PdfReader(fileName);
		}
		return new PdfReader(fileName, password.getBytes());
	}

	protected Writer openUtf8Writer(final String fileName) throws IOException {
		return new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
	}

	protected void writeAndClose(final String content, final Writer writer) throws IOException {
		writer.write(content);
		writer.close();
	}
}
