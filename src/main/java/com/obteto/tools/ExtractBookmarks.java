package com.obteto.tools;

import com.obteto.util.XMLConvertHelperBookmarks;

import obfuscated.ValidatorAnnotation;

/**
 * Provides helper to extract bookmarks from a PDF as XML. You call this
 * extractor with PDF-Source and Destination-Dir.
 * 
 */
@ValidatorAnnotation
public class ExtractBookmarks extends UtilityBase {

	private String inputFile;
	private String outputDir;
	private String password;

	/**
	 * Extract the Bookmarks from a PDF document.
	 * 
	 * @param args [0] pdf document to extract [1] output directory [2] password if
	 *             document is password protected
	 * 
	 * @throws Exception thrown if program invocation validation or serialization of
	 *                   the information fails
	 * 
	 */
	public static void main(final String[] args) throws Exception {
		try {
			new ExtractBookmarks(args);
		} catch (Exception invalidArguments) {
			// Usage is printed and the same exception is rethrown, so the failure still ends main.
			showUsage(buildUsage(invalidArguments.getMessage()));
			throw invalidArguments;
		}
	}

	/**
	 * Create new tool for getting bookmarks from document.
	 * 
	 * @param args command line arguments (0) pdf document to extract (1) output
	 *             directory (2) password for pdf document
	 * 
	 * @throws Exception thrown if program invocation validation or serialization of
	 *                   the information fails
	 * 
	 */
	public ExtractBookmarks(String[] args) throws Exception {
		// The count check must come first, because the next call reads args[0] and args[1]
		// directly.
		checkArguments(args);
		readArguments(args);
		printHeader();

		// The password stays null when only two arguments are given.
		final byte[] xml = XMLConvertHelperBookmarks.getBookmarksAsXML(openPdfReader(inputFile, password));
		// The XML arrives as bytes and is decoded as UTF-8 before it goes to a UTF-8 writer.
		String xmlString = new String(xml, "UTF-8");

		final String outputFileName = buildOutputFileName();

		System.out.println("\t" + outputFileName);
		writeAndClose(xmlString, openUtf8Writer(outputFileName));

		System.out.println("... finished.");
	}

	private void printHeader() {
		System.out.println("Start extracting bookmarks ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);

		System.out.println("creating: ");
	}

	private String buildOutputFileName() {
		String input = getFileNameWithoutExtension(inputFile);
		// For a base name "doc" this gives the output directory plus "_bookmarks_doc.out.xml".
		return outputDir + "_bookmarks_" + input + ".out.xml";
	}

	@Override
	protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
		super.checkArgumentCount(args, 2);
	}

	@Override
	protected void readArguments(String[] args) throws ObteToInvalidProgramInvokeException {

		inputFile = args[0];
		outputDir = args[1];
		outputDir = ensureTrailingSlash(outputDir);
		checkIsDirectory(outputDir);

		// A password is taken only when there are exactly three arguments; with any other count it
		// stays null.
		if (args.length == 3) {
			password = args[2];
		}
	}

	private static String buildUsage(final String errorMessage) {
		final StringBuffer usage = new StringBuffer(400);
		usage.append(errorMessage).append("\n").append("\n").append("usage:").append("\n")
				.append(ExtractBookmarks.class.getSimpleName() + " <pdf-source> <destinationDIR> [password]")
				.append("\n");
		return usage.toString();
	}
}
