/*
 * Entry point for checks over several documents. Each method builds a fresh MultiDocument helper
 * around the same Vector of per-document validators and calls the matching method on it. Some
 * helpers are also given this, and the methods using them are typed to return a
 * MultiDocumentValidator. The others return the helper, or a narrower validator, so detail checks
 * can follow. Apart from the shared Vector no state is kept, so methods can be called in any
 * order.
 */
package com.obteto.validators;

import com.obteto.CertifiedFor;
import com.obteto.DocumentFormat;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * The checks of several PDF documents at once: each check runs on every
 * document, in order, and fails on the first one that does not match.
 */
@ValidatorAnnotation
public class MultiDocumentValidator {

	/**
	 * The same Vector reference is handed to every helper created below; this class makes no copy
	 * of it.
	 */
	private Vector documentValidators;

	/**
	 * @param documentValidators one DocumentValidator per document
	 */
	public MultiDocumentValidator(Vector documentValidators) {
		// Stored as given, without copy or null check.
		this.documentValidators = documentValidators;
	}

	public MultiDocumentBookmarkValidator hasBookmarks() {
		// A new helper on each call, so nothing from an earlier bookmark check is carried into
		// this one.
		return new MultiDocumentBookmarkValidator(documentValidators).hasBookmarks();
	}

	public MultiDocumentBookmarkDetailsValidator hasBookmark() {
		// Same helper type as hasBookmarks, but this returns a details validator for checks on
		// single bookmarks.
		return new MultiDocumentBookmarkValidator(documentValidators).hasBookmark();
	}

	public MultiDocumentValidator isCertified() {
		// this is passed into the helper, and the result is typed as this class, so certification
		// checks end a sentence rather than open a sub-chain.
		return new MultiDocumentCertifiedForValidator(documentValidators, this).isCertified();
	}

	@Guarded
	public MultiDocumentValidator isCertifiedFor(CertifiedFor certifiedFor) {
		return new MultiDocumentCertifiedForValidator(documentValidators, this).isCertifiedFor(certifiedFor);
	}

	/**
	 * The pages to check with {@link MultiDocumentEmptyPageValidator#hasNoText()}.
	 */
	public MultiDocumentEmptyPageValidator onPages(PagesToUse pagesToUse) {
		// Only constructs the helper; no check runs until a method such as hasNoText is called on
		// what is returned.
		return new MultiDocumentEmptyPageValidator(documentValidators, pagesToUse);
	}

	public MultiDocumentEmptyPageValidator onPages(PagesToUse pagesToUse, ClippingArea clippingArea) {
		// Same deferred construction as above, with the ClippingArea forwarded to the helper.
		return new MultiDocumentEmptyPageValidator(documentValidators, pagesToUse, clippingArea);
	}

	@Guarded
	public MultiDocumentValidator hasEncryptionLength(int encryptionLength) {
		// Encryption length is checked through a helper that also receives this.
		return new MultiDocumentEncryptionValidator(documentValidators, this).hasEncryptionLength(encryptionLength);
	}

	public MultiDocumentFontValidator hasFonts() {
		return new MultiDocumentFontValidator(documentValidators).hasFonts();
	}

	public MultiDocumentFontNameValidator hasFont() {
		// hasFonts and hasFont share MultiDocumentFontValidator; hasFont returns a font-name
		// validator for checks on single fonts.
		return new MultiDocumentFontValidator(documentValidators).hasFont();
	}

	@Guarded
	public MultiDocumentFormatValidator hasFormat(DocumentFormat documentFormat, PagesToUse pagesToUse) {
		// Format and pages are forwarded together; the pages decide which pages of each document
		// the format check covers.
		return new MultiDocumentFormatValidator(documentValidators).hasFormat(documentFormat, pagesToUse);
	}

	@Guarded
	public MultiDocumentImageValidator containsImage(File imageFile, PagesToUse pagesToUse) {
		// Three containsImage overloads accept a File, a file name or a stream, and all pass it
		// unchanged to MultiDocumentImageValidator.
		return new MultiDocumentImageValidator(documentValidators).containsImage(imageFile, pagesToUse);
	}

	@Guarded
	public MultiDocumentImageValidator containsImage(String imageFile, PagesToUse pagesToUse) {
		return new MultiDocumentImageValidator(documentValidators).containsImage(imageFile, pagesToUse);
	}

	@Guarded
	public MultiDocumentImageValidator containsImage(InputStream imageStream, PagesToUse pagesToUse) {
		return new MultiDocumentImageValidator(documentValidators).containsImage(imageStream, pagesToUse);
	}

	@Guarded
	public void containsOneImageOf(BufferedImage[] images, PagesToUse pagesToUse) {
		// void: nothing is returned, so no further check can be chained after this one.
		new MultiDocumentImageValidator(documentValidators).containsOneImageOf(images, pagesToUse);
	}

	public MultiDocumentJavaScriptValidator hasJavaScript() {
		return new MultiDocumentJavaScriptValidator(documentValidators).hasJavaScript();
	}

	public MultiDocumentKeywordsValidator hasKeywords() {
		// The helper receives this, while hasKeywords returns the helper itself; hasNoKeywords
		// below returns a MultiDocumentValidator instead.
		return new MultiDocumentKeywordsValidator(documentValidators, this).hasKeywords();
	}

	public MultiDocumentValidator hasNoKeywords() {
		return new MultiDocumentKeywordsValidator(documentValidators, this).hasNoKeywords();
	}

	@Guarded
	public MultiDocumentValidator hasLocale(String locale) {
		// The String and Locale overloads both go to the same helper type; any conversion between
		// the two forms happens there, not in this class.
		return new MultiDocumentLocaleValidator(documentValidators, this).hasLocale(locale);
	}

	@Guarded
	public MultiDocumentValidator hasLocale(Locale locale) {
		return new MultiDocumentLocaleValidator(documentValidators, this).hasLocale(locale);
	}

	public MultiDocumentValidator hasNoLocale() {
		return new MultiDocumentLocaleValidator(documentValidators, this).hasNoLocale();
	}

	public MultiDocumentPermissionValidator hasPermission() {
		// Returns the permission helper so the individual permission expectations can be chained
		// on it.
		return new MultiDocumentPermissionValidator(documentValidators).hasPermission();
	}

	@Guarded
	public MultiDocumentPropertyValidator hasProperty(String propertyName) {
		// hasProperty opens a sub-chain on the named property, while hasNoProperty below ends the
		// sentence with a MultiDocumentValidator.
		return new MultiDocumentPropertyValidator(documentValidators, this).hasProperty(propertyName);
	}

	@Guarded
	public MultiDocumentValidator hasNoProperty(String propertyName) {
		return new MultiDocumentPropertyValidator(documentValidators, this).hasNoProperty(propertyName);
	}

	public MultiDocumentValidator isSigned() {
		return new MultiDocumentSignatureValidator(documentValidators, this).isSigned();
	}

	@Guarded
	public MultiDocumentValidator hasNumberOfSignatures(int count) {
		return new MultiDocumentSignatureValidator(documentValidators, this).hasNumberOfSignatures(count);
	}

	@Guarded
	public MultiDocumentSignatureValidator hasSignature(String signatureFieldName) {
		// Opens a sub-chain about one named signature field across all documents.
		return new MultiDocumentSignatureValidator(documentValidators, this).hasSignature(signatureFieldName);
	}

	public MultiDocumentSignatureXMLValidator hasSignatures() {
		// The plural form leads to XML checks through MultiDocumentSignatureXMLValidator, a
		// different helper from the one used by isSigned and hasSignature.
		return new MultiDocumentSignatureXMLValidator(documentValidators).hasSignatures();
	}

	@Guarded
	public MultiDocumentSingleFieldValidator hasField(String fieldName) {
		// Opens a sub-chain on one named form field across all documents.
		return new MultiDocumentSingleFieldValidator(documentValidators).hasField(fieldName);
	}

	public MultiDocumentSubjectValidator hasSubject() {
		return new MultiDocumentSubjectValidator(documentValidators, this).hasSubject();
	}

	public MultiDocumentValidator hasNoSubject() {
		return new MultiDocumentSubjectValidator(documentValidators, this).hasNoSubject();
	}

	public MultiDocumentTaggingValidator isTagged() {
		return new MultiDocumentTaggingValidator(documentValidators).isTagged();
	}

	@Guarded
	public MultiDocumentTextValidator hasText(PagesToUse pagesToUse) {
		// Text checks are restricted to the given pages; the overload below also forwards a
		// clipping area.
		return new MultiDocumentTextValidator(documentValidators).hasText(pagesToUse);
	}

	@Guarded
	public MultiDocumentTextValidator hasText(PagesToUse pagesToUse, ClippingArea clippingArea) {
		return new MultiDocumentTextValidator(documentValidators).hasText(pagesToUse, clippingArea);
	}

	public MultiDocumentTitleValidator hasTitle() {
		return new MultiDocumentTitleValidator(documentValidators, this).hasTitle();
	}

	public MultiDocumentValidator hasNoTitle() {
		return new MultiDocumentTitleValidator(documentValidators, this).hasNoTitle();
	}
}
