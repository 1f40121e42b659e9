package com.obteto.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import obfuscated.ValidatorAnnotation;

/**
 * Helper for converting Unicode strings to ASCII hex-encodings. The trimmed
 * text of the input file is stored as a property value in a properties file in
 * the destination directory.
 * 
 */
@ValidatorAnnotation
public class ConvertUnicodeToHex extends UtilityBase {

	private String inputFile;
	private String outputDir;

	/**
	 * Run the converter `{@link ConvertUnicodeToHex}`.
	 * 
	 * @param args [0] the source Unicode file [1] the output dir for the Unicode
	 *             hex-byte representation
	 * 
	 * @throws Exception thrown if program invocation validation or writing the
	 *                   result fails
	 * 
	 */
	public static void main(String[] args) throws Exception {
		try {
			// With no arguments a fixed sample input and ./tmp/ are used, so the argument count
			// check still passes.
			if (args.length == 0) {
				String OBTETO_DOCS_FOLDER = "../documents/pdf/used-for-tests/";
				args = new String[] { OBTETO_DOCS_FOLDER + "unicode/convert-unicode-to-hex.in.txt", "./tmp/" };
			}
			new ConvertUnicodeToHex(args);
		} catch (Exception invalidArguments) {
			// Usage is printed and the same exception is rethrown, so the failure still ends main.
			showUsage(buildUsage(invalidArguments.getMessage()));
			throw invalidArguments;
		}
	}

	/**
	 * Create Unicode converter
	 * 
	 * @param args command line arguments (0) source-file (1) destination-dir
	 * 
	 * @throws Exception thrown if program invocation validation or writing the
	 *                   result fails
	 * 
	 */
	public ConvertUnicodeToHex(String[] args) throws Exception {
		// The count check must come first, because the next call reads args[0] and args[1]
		// directly.
		checkArguments(args);
		readArguments(args);
		System.out.println("Start converting Unicode strings int ASCII hex-code from " + inputFile + "...");

		// The output file is created before the input is read, so a missing input can leave an
		// empty output file behind.
		final String outputFileName = buildOutputFileName();
		final OutputStream out = new FileOutputStream(outputFileName);
		try {
			final String content = readInputText();
			writeProperties(asciiFileName(), content, out);
		} finally {
			out.close();
		}
		System.out.println("... finished.");
	}

	private String asciiFileName() {
		final String inputFileName = getFileNameWithoutExtension(inputFile);
		return inputFileName + "_as-ascii";
	}

	private String readInputText() throws FileNotFoundException, IOException {
		final File input = new File(inputFile);
		// The length is in bytes but used as a char count; decoding may fill fewer chars, and the
		// zero chars left at the end are removed by trim().
		final char inputChars[] = new char[(int) input.length()];
		final FileReader reader = new FileReader(input);
		reader.read(inputChars, 0, inputChars.length);
		reader.close();
		final String inputText = new String(inputChars);
		return inputText.trim();
	}

	private void writeProperties(final String key, final String value, final OutputStream out) throws IOException {
		final Properties properties = new Properties();
		properties.setProperty(key, value);
		properties.store(out, "Unicode created by " + getClass().getName());
	}

	@Override
	protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
		super.checkArgumentCount(args, 2);
	}

	@Override
	protected void readArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
		inputFile = args[0];
		outputDir = args[1];
		// With a trailing separator, file names can be appended directly to the directory.
		outputDir = ensureTrailingSlash(outputDir);
		checkIsDirectory(outputDir);
	}

	private String buildOutputFileName() {
		String baseName = getFileNameWithoutExtension(inputFile);
		final String extension = ".in";
		// A ".in" left at the end of the base name is dropped as well, so a base name "a.in" gives
		// "_a.out.txt".
		if (baseName.endsWith(extension)) {
			baseName = baseName.substring(0, baseName.length() - extension.length());
		}
		return outputDir + "_" + baseName + ".out.txt";
	}

	private static String buildUsage(final String errorMessage) {
		final StringBuffer usage = new StringBuffer(400);
		usage.append(errorMessage).append("\n").append("\n").append("usage:").append("\n")
				.append(ConvertUnicodeToHex.class.getSimpleName() + " <input-file> <destinationDIR>").append("\n");
		return usage.toString();
	}
}
