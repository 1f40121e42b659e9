/*
 * Builds PDFs once per class in a temporary folder and loads each into a DocumentValidator through
 * Loaded.document. The validators are wrapped in a MultiDocumentValidator, so every chained check
 * must hold for each document. Failing cases put one differing file among matching ones and expect
 * the validation message to name that file.
 */
package com.obteto.validators;

import static com.obteto.validators.Loaded.assertFails;
import static com.obteto.validators.Loaded.document;

import com.obteto.AssertThat;
import com.obteto.TestPdfs;
import com.obteto.pagefilter.PagesToUse;

import java.io.File;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checks of several documents at once.
 */
public class MultiDocumentTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File first;
	private static File second;
	private static File signedFirst;
	private static File signedSecond;
	private static File plain;

	@BeforeClass
	public static void createPdfs() throws Exception {
		// TestPdfs.rich is given only a folder, so each rich copy gets a subfolder of its own.
		first = TestPdfs.rich(folder.newFolder("first"));
		second = TestPdfs.rich(folder.newFolder("second"));
		signedFirst = TestPdfs.signed(folder.getRoot(), "signed1.pdf", 0);
		signedSecond = TestPdfs.signed(folder.getRoot(), "signed2.pdf", 0);
		plain = TestPdfs.plain(folder.getRoot(), "plain.pdf", "Other text");
	}

	/**
	 * Loads every file without a password, in argument order, into the raw Vector that
	 * MultiDocumentValidator takes.
	 */
	private static MultiDocumentValidator documents(File... files) {
		Vector validators = new Vector();
		for (File file : files) {
			validators.add(document(file));
		}
		return new MultiDocumentValidator(validators);
	}

	@Test
	public void everyDocumentMatches() {
		documents(first, second).hasTitle().matchingComplete("Rich title").hasProperty("Department")
				.startingWith("Test").hasText(PagesToUse.getPage(1)).containing("Times text");
		documents(first, second).hasField("name").matchingComplete("John Doe").whichIsRequired();
		documents(signedFirst, signedSecond).isSigned().hasNumberOfSignatures(1).hasSignature("signature")
				.withReason("Approval").withCertificate().havingSubjectField("CN").withValue("Test Signer");
		documents(first, second).hasBookmark().withLabel("1. Chapter 1").matchingXPath(
				new com.obteto.XPathExpression("count(//Title) = 3"));
	}

	@Test
	public void theFirstDocumentThatDiffersFails() {
		// plain.pdf sits between two rich files, and the message must name it rather than either
		// rich file.
		assertFails(() -> documents(first, plain, second).hasTitle(), "PropertyAvailableMessage", "plain.pdf");
		assertFails(() -> documents(first, plain).hasText(PagesToUse.getPage(1)).containing("Times text"),
				"TextOnPageContainingMessage", "plain.pdf");
		// first was made by TestPdfs.rich, so the message is expected to hold rich.pdf.
		assertFails(() -> documents(signedFirst, first).isSigned(), "SignatureMessage", "rich.pdf");
		assertFails(() -> documents(first, plain).hasField("name"), "FieldAvailableMessage", "plain.pdf");
	}

	@Test
	public void anEmptyArrayIsRefused() {
		// Both the File overload and the password-taking String overload must refuse an empty
		// array.
		assertFails(() -> AssertThat.documents(new File[0]), "NoDocumentGivenMessage");
		assertFails(() -> AssertThat.documents(new String[0], "password"), "NoDocumentGivenMessage");
	}
}
