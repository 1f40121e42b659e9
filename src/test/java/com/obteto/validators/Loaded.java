package com.obteto.validators;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obteto.adapter.itext.Document;
import com.obteto.errors.ObteToValidationException;

import java.io.File;

/**
 * Validators on a loaded document, behind the licence check that
 * AssertThat runs.
 */
final class Loaded {

	private Loaded() {
	}

	static DocumentValidator document(File file) {
		return document(file, null);
	}

	static DocumentValidator document(File file, String password) {
		Document document = new Document();
		document.loadDocument(file, password);
		return new DocumentValidator(document);
	}

	/**
	 * The check must fail with a message that names the document and holds
	 * each of the texts.
	 */
	static void assertFails(Runnable check, String... texts) {
		try {
			check.run();
		} catch (ObteToValidationException e) {
			for (String text : texts) {
				assertTrue(e.getMessage(), e.getMessage().contains(text));
			}
			return;
		}
		fail("check passed");
	}
}
