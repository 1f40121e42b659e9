/*
 * Loads a signed PDF and a rich PDF with form fields once per class. The tests run validator
 * chains that start from DocumentValidator's isSigned, hasSignature, hasSignatures and hasField.
 * Each passing chain is followed by Loaded.assertFails cases whose expected fragments pin down the
 * message key and the values it reports, such as the expected and found count or reason.
 */
package com.obteto.validators;

import static com.obteto.validators.Loaded.assertFails;
import static com.obteto.validators.Loaded.document;

import com.obteto.DateResolution;
import com.obteto.FieldType;
import com.obteto.FormatUnit;
import com.obteto.TestPdfs;
import com.obteto.XPathExpression;
import com.obteto.util.XMLConvertHelperSignature;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Signatures and form fields, started from DocumentValidator.
 */
public class SignatureAndFieldChecksTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File signed;
	private static File rich;

	@BeforeClass
	public static void createPdfs() throws Exception {
		signed = TestPdfs.signed(folder.getRoot(), "signed.pdf", 0);
		rich = TestPdfs.rich(folder.getRoot());
	}

	@Test
	public void signedAndNumberOfSignatures() {
		document(signed).isSigned().hasNumberOfSignatures(1);
		assertFails(() -> document(rich).isSigned(), "SignatureMessage", "rich.pdf");
		// The message must carry both the expected count 2 and the found count 1.
		assertFails(() -> document(signed).hasNumberOfSignatures(2), "QuantitySignaturesMessage", "2", "1");
	}

	@Test
	public void oneSignature() {
		Calendar today = Calendar.getInstance();
		document(signed).hasSignature("signature").coveringWholeDocument().withSigningName("Test Signer")
				.withSigningDate(today).withSigningDate(today, DateResolution.DATE).withRevision(1)
				.withNumberOfRevisions(1).withReason("Approval");
		assertFails(() -> document(signed).hasSignature("other"), "SignatureAvailableMessage", "other");
		// The fragments fix the message layout: the key, then the file, the expected reason and
		// the found reason, each in angle brackets, as in SignatureSigningReasonMessage
		// <...signed.pdf> <Rejection> <Approval>.
		assertFails(() -> document(signed).hasSignature("signature").withReason("Rejection"),
				"SignatureSigningReasonMessage <", "signed.pdf> <Rejection> <Approval>");
		Calendar yesterday = Calendar.getInstance();
		// Moved one calendar day back, so the date differs from today's, which the chain above
		// accepts.
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		assertFails(() -> document(signed).hasSignature("signature").withSigningDate(yesterday),
				"SignatureSigningDateMessage");
		assertFails(() -> document(signed).hasSignature("signature").withRevision(2), "SignatureSigningRevisionMessage");
	}

	@Test
	public void certificateSubjectField() {
		document(signed).hasSignature("signature").withCertificate().havingSubjectField("CN").withValue("Test Signer")
				.havingSubjectField("O").withValue("Testers");
		assertFails(() -> document(signed).hasSignature("signature").withCertificate().havingSubjectField("OU"),
				"SignatureSigningFieldAvailableMessage", "OU");
		// The expected FR is reported beside the found DE.
		assertFails(() -> document(signed).hasSignature("signature").withCertificate().havingSubjectField("C")
				.withValue("FR"), "SignatureSigningFieldValueMessage", "FR", "DE");
	}

	@Test
	public void signaturesAsXml() throws Exception {
		File reference = new File(folder.getRoot(), "signatures.xml");
		String xml = XMLConvertHelperSignature.getSignatureInfoAsXML(signed.getPath());
		// The reference is the signature XML of signed.pdf itself, written as UTF-8, so
		// matchingXML against it must pass.
		Files.write(reference.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		File other = new File(folder.getRoot(), "other.xml");
		// This is the same XML with the reason Approval swapped for Rejection, so matchingXML
		// against it must fail.
		Files.write(other.toPath(), xml.replace("Approval", "Rejection").getBytes(StandardCharsets.UTF_8));
		document(signed).hasSignatures().matchingXML(reference)
				.matchingXPath(new XPathExpression("//signature[@name='signature']/pkcs7[@reason='Approval']"));
		assertFails(() -> document(signed).hasSignatures().matchingXPath(new XPathExpression("//pkcs7[@reason='x']")),
				"SignatureXPathMatchingMessage");
		assertFails(() -> document(signed).hasSignatures().matchingXML(other), "SignatureXMLMatchingMessage");
		// hasSignatures fails on its own for the document that isSigned already rejects.
		assertFails(() -> document(rich).hasSignatures(), "SignatureMessage");
	}

	@Test
	public void fieldValues() {
		// The regex J.*e$ matches all of John Doe, and \\d finds no digit in it.
		document(rich).hasField("name").matchingComplete("John Doe").containing("ohn").notContaining("Jane")
				.startingWith("John").endingWith("Doe").withAnyValue().matchingRegex("J.*e$").notMatchingRegex("\\d")
				.havingJavaScriptAction("checkName");
		document(rich).hasField("secret").matchingComplete("\u03a9mega");
		assertFails(() -> document(rich).hasField("missing"), "FieldAvailableMessage", "missing");
		assertFails(() -> document(rich).hasField("name").matchingComplete("Jane Doe"), "FieldMatchingMessage",
				"Jane Doe");
		assertFails(() -> document(rich).hasField("notes").withAnyValue(), "FieldAnyValueMessage", "notes");
		assertFails(() -> document(rich).hasField("secret").havingJavaScriptAction("checkName"),
				"FieldHavingJavaScriptMessage");
	}

	@Test
	public void fieldFlags() {
		document(rich).hasField("name").whichIsRequired().whichIsNotReadOnly().whichIsEditable().whichHasSingleLine()
				.whichIsExportable().whichIsVisible().whichIsNotHidden().whichIsPrintable().withoutTextOverflow();
		document(rich).hasField("notes").whichIsReadOnly().whichIsNotEditable().whichHasMultipleLines()
				.whichIsNotRequired().whichIsHidden().whichIsNotVisible();
		document(rich).hasField("secret").whichIsPasswordProtected().whichIsNotPrintable().whichIsNotMultiSelectable();
		document(rich).hasField("choice").whichIsMultiSelectable();
		document(signed).hasField("signature").whichIsSigned();
		// Each failure asks for the opposite of a flag that passes above; for example, name passes
		// as not read-only.
		assertFails(() -> document(rich).hasField("name").whichIsReadOnly(), "FieldReadonlyMessage", "name");
		assertFails(() -> document(rich).hasField("notes").whichIsVisible(), "FieldVisibleMessage");
		assertFails(() -> document(rich).hasField("name").whichIsPasswordProtected(), "FieldPasswordProtectedMessage");
		assertFails(() -> document(rich).hasField("emptySignature").whichIsSigned(), "FieldSignedMessage");
		assertFails(() -> document(rich).hasField("overflow").withoutTextOverflow(), "FieldContentOverflowMessage");
	}

	@Test
	public void fieldSizeAndType() {
		document(rich).hasField("notes").withType(FieldType.TEXT).withWidth(200).withHeight(80)
				.withWidth(200, FormatUnit.POINTS).withHeight(28.2, FormatUnit.MILLIMETER);
		document(rich).hasField("check").withType(FieldType.CHECKBOX);
		// 199 misses the width of 200 that passes above by one.
		assertFails(() -> document(rich).hasField("notes").withWidth(199), "FieldWidthMessage", "notes");
		// 2 cm is about 56.7 points, far from 80, and the message must name the unit as cm.
		assertFails(() -> document(rich).hasField("notes").withHeight(2, FormatUnit.CENTIMETER),
				"FieldHeightWithUnitMessage", "cm");
		// choice passes as multi-selectable above but is not a text field, and the message holds
		// text.
		assertFails(() -> document(rich).hasField("choice").withType(FieldType.TEXT), "FieldTypeMessage", "text");
	}
}
