package com.obteto.tools;

import com.obteto.util.XMLConvertHelperFields;

import obfuscated.ValidatorAnnotation;

/**
 * Provides helper to extract form fields from a PDF as XML. You call this
 * extractor with PDF-Source and Destination-Dir.
 * 
 */
@ValidatorAnnotation
public class ExtractFieldsInfo extends UtilityBase {

	private String inputFile;
	private String outputDir;
	private String password;

	/**
	 * Extract form field information.
	 * 
	 * @param args [0] PDF document to extract [1] output directory [2] password if
	 *             document is password protected
	 * @throws Exception thrown if program invocation validation or serialization
	 *                   fails
	 * 
	 */
	public static void main(String[] args) throws Exception {
		try {
			new ExtractFieldsInfo(args);
		} catch (final Exception invalidArguments) {
			// Usage is printed and the same exception is rethrown, so the failure still ends main.
			showUsage(buildUsage(invalidArguments.getMessage()));
			throw invalidArguments;
		}
	}

	/**
	 * Create new tool for getting fields from document.
	 * 
	 * @param args command line arguments (0) pdf document to extract (1) output
	 *             directory (2) password for document
	 * 
	 * @throws Exception thrown if program invocation validation or serialization
	 *                   fails
	 * 
	 */
	public ExtractFieldsInfo(final String[] args) throws Exception {
		// The count check must come first, because the next call reads arguments[0] and
		// arguments[1] directly.
		checkArguments(args);
		readArguments(args);
		printHeader();

		// The XML comes back as a String and goes straight to the UTF-8 writer, with no byte
		// decoding step.
		final String xml = XMLConvertHelperFields.getFieldInfoAsXML(openPdfReader(inputFile, password));

		final String outputFileName = buildOutputFileName();

		System.out.println("\t" + outputFileName);
		writeAndClose(xml, openUtf8Writer(outputFileName));

		System.out.println("... finished.");
	}

	private void printHeader() {
		System.out.println("Start extracting field infos ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);

		System.out.println("creating: ");
	}

	private String buildOutputFileName() {
		final String input = getFileNameWithoutExtension(inputFile);
		// For a base name "doc" this gives the output directory plus "_fieldinfo_doc.out.xml".
		return outputDir + "_fieldinfo_" + input + ".out.xml";
	}

	@Override
	protected void checkArguments(final String[] arguments) throws ObteToInvalidProgramInvokeException {
		super.checkArgumentCount(arguments, 2);
	}

	@Override
	protected void readArguments(String[] arguments) throws ObteToInvalidProgramInvokeException {
		inputFile = arguments[0];
		outputDir = arguments[1];
		outputDir = ensureTrailingSlash(outputDir);
		checkIsDirectory(outputDir);

		// A password is taken only when there are exactly three arguments; otherwise it stays
		// null.
		if (arguments.length == 3) {
			password = arguments[2];
		}
	}

	private static String buildUsage(final String errorMessage) {
		final StringBuffer usage = new StringBuffer(400);
		usage.append(errorMessage).append("\n").append("\n").append("usage:").append("\n")
				.append(ExtractFieldsInfo.class.getSimpleName() + " <pdf-source> <destinationDIR> [password]")
				.append("\n");
		return usage.toString();
	}
}
