package com.obteto;

import com.obteto.adapter.itext.Document;
import com.obteto.errors.ObteToLicenseError;
import com.obteto.validators.DocumentValidator;

import java.io.File;
import java.io.InputStream;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.LicenseChecker;
import obfuscated.ValidatorAnnotation;

/**
 * The entry of the library: each factory loads a PDF document and returns
 * the validator for its checks, e.g.
 * 
 * <pre>
 * AssertThat.document("report.pdf").hasFonts().ofThisTypeOnly(FontType.Type1);
 * </pre>
 */
@ValidatorAnnotation
public final class AssertThat {

	private AssertThat() {
	}

	@Guarded
	public static DocumentValidator document(File file) {
		GuardAspect.getInstance().guardSingle(file);
		Document document = newDocument();
		document.loadDocument(file);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(File file, String password) {
		GuardAspect.getInstance().guardPair(file, password);
		Document document = newDocument();
		document.loadDocument(file, password);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(String fileName) {
		GuardAspect.getInstance().guardSingle(fileName);
		return document(new File(fileName));
	}

	@Guarded
	public static DocumentValidator document(String fileName, String password) {
		GuardAspect.getInstance().guardPair(fileName, password);
		return document(new File(fileName), password);
	}

	@Guarded
	public static DocumentValidator document(InputStream stream) {
		GuardAspect.getInstance().guardSingle(stream);
		Document document = newDocument();
		document.loadDocument(stream);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(InputStream stream, String password) {
		GuardAspect.getInstance().guardPair(stream, password);
		Document document = newDocument();
		document.loadDocument(stream, password);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(byte[] bytes) {
		GuardAspect.getInstance().guardSingle(bytes);
		Document document = newDocument();
		document.loadDocument(bytes);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(byte[] bytes, String password) {
		GuardAspect.getInstance().guardPair(bytes, password);
		Document document = newDocument();
		document.loadDocument(bytes, password);
		return new DocumentValidator(document);
	}

	/**
	 * Runs the licence check before the first document is loaded.
	 */
	private static Document newDocument() {
		if (!LicenseChecker.isCheckDone()) {
			LicenseChecker.checkLicense();
		}
		if (!LicenseChecker.isEndDateValid()) {
			throw new ObteToLicenseError("No valid licence: ObteTo does not run without a licence key "
					+ "or a correct answer in the evaluation dialog.");
		}
		return new Document();
	}
}
