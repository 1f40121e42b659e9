/*
 * Builds validators for PDF documents from a File, a file name, an InputStream or a byte array,
 * singly or as an array, with or without a password. Each public factory first passes its
 * arguments to GuardAspect, then calls load for one source or loadAll for an array. load asks
 * newDocument for a fresh Document, which is where the licence state is checked, and wraps the
 * loaded document in a DocumentValidator. loadAll repeats load for each element with the same
 * password and bundles the results in a MultiDocumentValidator.
 */
package com.obteto;

import com.obteto.adapter.itext.Document;
import com.obteto.errors.ObteToLicenseError;
import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.NoDocumentGivenMessage;
import com.obteto.validators.DocumentValidator;
import com.obteto.validators.MultiDocumentValidator;

import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.LicenseChecker;
import obfuscated.ValidatorAnnotation;

/**
 * The entry of the library: each factory loads PDF documents and returns
 * the validator for their checks, e.g.
 * 
 * <pre>
 * AssertThat.document("report.pdf").hasFonts().ofThisTypeOnly(FontType.Type1);
 * AssertThat.documents(new String[] { "a.pdf", "b.pdf" }).hasTitle().matchingComplete("Report");
 * </pre>
 */
@ValidatorAnnotation
public final class AssertThat {

	private AssertThat() {
	}

	@Guarded
	public static DocumentValidator document(File file) {
		GuardAspect.getInstance().guardSingle(file);
		// The one-argument factories pass a null password, which load hands on unchanged.
		return load(file, null);
	}

	@Guarded
	public static DocumentValidator document(File file, String password) {
		GuardAspect.getInstance().guardPair(file, password);
		return load(file, password);
	}

	@Guarded
	public static DocumentValidator document(String fileName) {
		GuardAspect.getInstance().guardSingle(fileName);
		// The name becomes a File in load, so a relative name is resolved against the working
		// directory.
		return load(fileName, null);
	}

	@Guarded
	public static DocumentValidator document(String fileName, String password) {
		GuardAspect.getInstance().guardPair(fileName, password);
		return load(fileName, password);
	}

	@Guarded
	public static DocumentValidator document(InputStream stream) {
		GuardAspect.getInstance().guardSingle(stream);
		// The stream is read to its end by Document.loadDocument; nothing here closes it.
		return load(stream, null);
	}

	@Guarded
	public static DocumentValidator document(InputStream stream, String password) {
		GuardAspect.getInstance().guardPair(stream, password);
		return load(stream, password);
	}

	@Guarded
	public static DocumentValidator document(byte[] bytes) {
		GuardAspect.getInstance().guardSingle(bytes);
		return load(bytes, null);
	}

	@Guarded
	public static DocumentValidator document(byte[] bytes, String password) {
		GuardAspect.getInstance().guardPair(bytes, password);
		return load(bytes, password);
	}

	@Guarded
	public static MultiDocumentValidator documents(File[] files) {
		GuardAspect.getInstance().guardSingle(files);
		return loadAll(files, null);
	}

	@Guarded
	public static MultiDocumentValidator documents(File[] files, String password) {
		GuardAspect.getInstance().guardPair(files, password);
		return loadAll(files, password);
	}

	@Guarded
	public static MultiDocumentValidator documents(String[] fileNames) {
		GuardAspect.getInstance().guardSingle(fileNames);
		// Every name in the array is opened as a file, each without a password.
		return loadAll(fileNames, null);
	}

	@Guarded
	public static MultiDocumentValidator documents(String[] fileNames, String password) {
		GuardAspect.getInstance().guardPair(fileNames, password);
		return loadAll(fileNames, password);
	}

	@Guarded
	public static MultiDocumentValidator documents(InputStream[] streams) {
		GuardAspect.getInstance().guardSingle(streams);
		return loadAll(streams, null);
	}

	@Guarded
	public static MultiDocumentValidator documents(InputStream[] streams, String password) {
		GuardAspect.getInstance().guardPair(streams, password);
		return loadAll(streams, password);
	}

	@Guarded
	public static MultiDocumentValidator documents(byte[][] documents) {
		GuardAspect.getInstance().guardSingle(documents);
		// A byte[][] is an Object[] whose elements are byte[], so loadAll sends each of them down
		// the byte-array branch of load.
		return loadAll(documents, null);
	}

	@Guarded
	public static MultiDocumentValidator documents(byte[][] documents, String password) {
		GuardAspect.getInstance().guardPair(documents, password);
		// The one password is tried on every document of the array.
		return loadAll(documents, password);
	}

	/**
	 * One DocumentValidator per document, in the order given.
	 */
	private static MultiDocumentValidator loadAll(Object[] sources, String password) {
		// An empty array is rejected before anything is loaded and before any licence check runs.
		if (sources.length == 0) {
			throw new ObteToValidationException(new NoDocumentGivenMessage());
		}
		Vector documentValidators = new Vector();
		for (int i = 0; i < sources.length; i++) {
			// Documents load in array order, and the first one that fails throws and stops the
			// loop. For example, with three names where the second file is missing, the third is
			// never opened and no MultiDocumentValidator is built.
			documentValidators.add(load(sources[i], password));
		}
		return new MultiDocumentValidator(documentValidators);
	}

	/**
	 * Loads a File, a file name, an InputStream or a byte[]; a null password
	 * opens a document without user password.
	 */
	private static DocumentValidator load(Object source, String password) {
		// The licence state is checked before the source is read, so an invalid licence fails even
		// for an unreadable file.
		Document document = newDocument();
		if (source instanceof File) {
			document.loadDocument((File) source, password);
		} else if (source instanceof String) {
			document.loadDocument(new File((String) source), password);
		} else if (source instanceof InputStream) {
			document.loadDocument((InputStream) source, password);
		} else {
			// Anything that is not a File, String or InputStream is cast to a byte array; the
			// public factories pass no other types.
			document.loadDocument((byte[]) source, password);
		}
		return new DocumentValidator(document);
	}

	/**
	 * Runs the licence check before the first document is loaded.
	 */
	private static Document newDocument() {
		// The licence check runs only while LicenseChecker reports it as not done.
		if (!LicenseChecker.isCheckDone()) {
			LicenseChecker.checkLicense();
		}
		// The end date is checked on every load, so a licence whose end date passes between two
		// loads stops the second one.
		if (!LicenseChecker.isEndDateValid()) {
			throw new ObteToLicenseError("No valid licence: ObteTo does not run without a licence key "
					+ "or a correct answer in the evaluation dialog.");
		}
		return new Document();
	}
}
