package com.obteto.tools;

import com.obteto.util.XMLConvertHelperFonts;

import obfuscated.ValidatorAnnotation;

/**
 * Provides helper to extract FONTS from a PDF as XML. You call this extractor
 * with PDF-Source and Destination-Dir.
 * 
 */
@ValidatorAnnotation
public class ExtractFontsInfo extends UtilityBase {

	private String inputFile;
	private String outputDir;
	private String password;

	/**
	 * Extract information about used fonts.
	 * 
	 * @param args [0] pdf document to extract [1] output directory [2] password if
	 *             document is password protected
	 * 
	 * @throws Exception if the program invocation validation or serialization fails
	 * 
	 */
	public static void main(String[] args) throws Exception {
		try {
			new ExtractFontsInfo(args);
		} catch (Exception invalidArguments) {
			// Usage is printed and the same exception is rethrown, so the failure still ends main.
			showUsage(buildUsage(invalidArguments.getMessage()));
			throw invalidArguments;
		}
	}

	/**
	 * Create new tool for getting fonts from document.
	 * 
	 * @param args command line arguments (0) pdf document to extract (1) output
	 *             directory (2) password for document
	 * 
	 * @throws Exception if the program invocation validation or serialization fails
	 * 
	 */
	public ExtractFontsInfo(String[] args) throws Exception {
		// The count check must come first, because the next call reads args[0] and args[1]
		// directly.
		checkArguments(args);
		readArguments(args);
		printHeader();

		// The XML comes back as a String and goes straight to the UTF-8 writer.
		final String xml = XMLConvertHelperFonts.getFontInfoAsXML(openPdfReader(inputFile, password));

		final String outputFileName = buildOutputFileName();

		System.out.println("\t" + outputFileName);
		writeAndClose(xml, openUtf8Writer(outputFileName));

		System.out.println("... finished.");
	}

	private void printHeader() {
		System.out.println("Start extracting font infos ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);

		System.out.println("creating: ");
	}

	/**
	 * Protected, unlike in the other tools, so a subclass can override the output name.
	 */
	protected String buildOutputFileName() {
		String input = getFileNameWithoutExtension(inputFile);
		// For a base name "doc" this gives the output directory plus "_fontinfo_doc.out.xml".
		return outputDir + "_fontinfo_" + input + ".out.xml";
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

		// A password is taken only when there are exactly three arguments; otherwise it stays
		// null.
		if (args.length == 3) {
			password = args[2];
		}
	}

	private static String buildUsage(final String errorMessage) {
		final StringBuffer usage = new StringBuffer(400);
		usage.append(errorMessage).append("\n").append("\n").append("usage:").append("\n")
				.append(ExtractFontsInfo.class.getSimpleName() + " <pdf-source> <destinationDIR> [password]")
				.append("\n");
		return usage.toString();
	}
}
