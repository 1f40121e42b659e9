package com.obteto.tools;

import com.obteto.internal.spi.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.SortedSet;

import obfuscated.PdfHelper;
import obfuscated.ValidatorAnnotation;

/**
 * Provides helper to extract embedded files. You call this extractor with
 * PDF-Source and Destination-Dir.
 * 
 */
@ValidatorAnnotation
public class ExtractEmbeddedFiles extends UtilityBase {

	private String inputFile;
	private String outputDir;
	private String password;

	/**
	 * extract embedded files.
	 * 
	 * @param args [0] pdf document to extract [1] output directory [2] password if
	 *             document is password protected
	 * 
	 * @throws Exception thrown if program invocation validation or serialization
	 *                   fails
	 * 
	 */
	public static void main(String[] args) throws Exception {
		try {
			new ExtractEmbeddedFiles(args);
		} catch (Exception invalidArguments) {
			// Usage is printed and the same exception is rethrown, so the failure still ends main.
			showUsage(buildUsage(invalidArguments.getMessage()));
			throw invalidArguments;
		}
	}

	/**
	 * Create new tool for getting Embedded files from a document.
	 * 
	 * @param args command line arguments (0) pdf document to extract (1) output
	 *             directory (2) password for document
	 * 
	 * @throws Exception thrown if program invocation validation or serialization
	 *                   fails
	 * 
	 */
	public ExtractEmbeddedFiles(String[] args) throws Exception {
		// The count check must come first, because the next call reads args[0] and args[1]
		// directly.
		checkArguments(args);
		readArguments(args);
		printHeader();

		// The cast relies on the helper returning a SortedSet, and files are written in the set's
		// order.
		final SortedSet<Attachment> attachments = (SortedSet<Attachment>) PdfHelper
				.getEmbeddedFiles(openPdfReader(inputFile, password));

		for (Attachment attachment : attachments) {

			String entryName = attachment.getName();
			final byte[] content = attachment.getContent();

			final String outputFileName = buildEntryOutputName(entryName);
			// Entry names come from the PDF and may contain path parts such as "../"; an entry
			// resolving outside the output directory stops the run with an IOException before it
			// is written, and earlier files remain.
			checkInsideOutputDir(outputFileName, entryName);

			System.out.println("\t" + outputFileName);

			// An existing file with the same name is overwritten.
			final OutputStream out = new FileOutputStream(outputFileName);
			try {
				out.write(content);
				out.flush();
			} finally {
				out.close();
			}
		}

		System.out.println("... finished.");
	}

	private void printHeader() {
		System.out.println("Start extracting embedded files ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);

		System.out.println("creating: ");
	}

	private void checkInsideOutputDir(final String outputFileName, final String entryName) throws IOException {
		final String baseDir = new File(outputDir).getCanonicalPath();
		final String target = new File(outputFileName).getCanonicalPath();
		// The separator is added so that a sibling such as "/out-other" does not pass the prefix
		// test for "/out".
		final String basePrefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
		if (!target.startsWith(basePrefix)) {
			throw new IOException("Embedded file name points outside the output directory: " + entryName);
		}
	}

	private String buildEntryOutputName(String entryName) {
		String input = getFileNameWithoutExtension(inputFile);
		// Entry "a.txt" of base name "doc" becomes "_embedded-file.out.doc_a.txt" in the output
		// directory.
		return outputDir + "_embedded-file.out." + input + "_" + entryName;
	}

	@Override
	protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
		super.checkArgumentCount(args, 2);

	}

	@Override
	protected void readArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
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
				.append(ExtractEmbeddedFiles.class.getSimpleName() + " <pdf-source> <destinationDIR> [password]")
				.append("\n");
		return usage.toString();
	}

}
