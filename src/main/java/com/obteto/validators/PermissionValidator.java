/*
 * Compares the document's permission flags with expected Boolean values. The flags are read once
 * into a Permissions object. Each public method picks one flag and a message and delegates to
 * check. check guards the expected value, compares both sides as the strings "true" or "false" and
 * returns this so checks chain.
 */
package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Permissions;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.PermissionAssembleDocumentsMessage;
import com.obteto.messages.PermissionCopyMessage;
import com.obteto.messages.PermissionExtractContentMessage;
import com.obteto.messages.PermissionExtractTextMessage;
import com.obteto.messages.PermissionFillInFieldsMessage;
import com.obteto.messages.PermissionModifyAnnotationMessage;
import com.obteto.messages.PermissionModifyContentMessage;
import com.obteto.messages.PermissionPrintInDegradedQualityMessage;
import com.obteto.messages.PermissionPrintMessage;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Compares the permissions of the document with the expected ones.
 */
@ValidatorAnnotation
public class PermissionValidator extends AbstractValidator {

	/**
	 * Fetched once at construction; every check reads its flag from this object, not from the
	 * document.
	 */
	private Permissions permissions;

	protected PermissionValidator(IDocument testDocument) {
		super(testDocument);
		permissions = testDocument.getPermissions();
	}

	@Guarded
	public PermissionValidator toPrint(Boolean expected) {
		// Example: toPrint(Boolean.FALSE) on a document whose canPrint() is true compares "false"
		// with "true", and the assertion fails with a PermissionPrintMessage.
		return check(new PermissionPrintMessage(testDocument), expected, permissions.canPrint());
	}

	@Guarded
	public PermissionValidator toCopyContent(Boolean expected) {
		return check(new PermissionCopyMessage(testDocument), expected, permissions.canCopy());
	}

	@Guarded
	public PermissionValidator toAllowScreenReaders(Boolean expected) {
		// Screen-reader access is read from canScreenRead and reported with the extract-text
		// message.
		return check(new PermissionExtractTextMessage(testDocument), expected, permissions.canScreenRead());
	}

	@Guarded
	public PermissionValidator toPrintInDegradedQuality(Boolean expected) {
		return check(new PermissionPrintInDegradedQualityMessage(testDocument), expected,
				permissions.canDegradePrinting());
	}

	@Guarded
	public PermissionValidator toFillInFields(Boolean expected) {
		return check(new PermissionFillInFieldsMessage(testDocument), expected, permissions.canFillInFields());
	}

	/**
	 * Extracting content is allowed with the permission to copy.
	 */
	@Guarded
	public PermissionValidator toExtractContent(Boolean expected) {
		// Reads canCopy, the same flag as toCopyContent, so both checks test the same value and
		// differ only in their failure message.
		return check(new PermissionExtractContentMessage(testDocument), expected, permissions.canCopy());
	}

	@Guarded
	public PermissionValidator toModifyContent(Boolean expected) {
		return check(new PermissionModifyContentMessage(testDocument), expected, permissions.canModifyContents());
	}

	@Guarded
	public PermissionValidator toAssembleDocument(Boolean expected) {
		return check(new PermissionAssembleDocumentsMessage(testDocument), expected, permissions.canAssemble());
	}

	@Guarded
	public PermissionValidator toModifyAnnotations(Boolean expected) {
		return check(new PermissionModifyAnnotationMessage(testDocument), expected,
				permissions.canModifyAnnotations());
	}

	/**
	 * expected.toString() needs a non-null Boolean; the guard call on that value comes first.
	 */
	private PermissionValidator check(IPDFUnitMessage message, Boolean expected, boolean actual) {
		GuardAspect.getInstance().guardValidator(expected);
		// Both sides become "true" or "false", so the assertion compares those strings, expected
		// first.
		Assertions.assertEqualValues(message, expected.toString(), String.valueOf(actual));
		return this;
	}
}
