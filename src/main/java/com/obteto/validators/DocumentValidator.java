/*
 * Entry point for the checks on one document. Most methods build a specialised validator for the
 * same IDocument, run its first check and return it, so the caller can chain more checks on that
 * aspect. Properties, locale, encryption length, signature count and fields are checked here
 * directly through Assertions, each failure with its own message class. Checks without a follow-up
 * validator return this, while hasNoXFAData and hasNoXMPData return nothing and end the chain.
 */
package com.obteto.validators;

import com.obteto.CertifiedFor;
import com.obteto.DocumentFormat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.EncryptionLengthMessage;
import com.obteto.messages.FieldAvailableMessage;
import com.obteto.messages.LocaleMessage;
import com.obteto.messages.PropertyAvailableMessage;
import com.obteto.messages.PropertyNotAvailableMessage;
import com.obteto.messages.QuantitySignaturesMessage;
import com.obteto.messages.SignatureMessage;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * The checks of one PDF document. Each method starts a check and returns
 * the validator that carries on with it.
 */
@ValidatorAnnotation
public class DocumentValidator extends AbstractValidator {

	/**
	 * Public, unlike the protected constructors of the other validators shown, so callers start
	 * their checks here.
	 */
	public DocumentValidator(IDocument testDocument) {
		super(testDocument);
	}

	/**
	 * @see FormatValidator#hasFormat(DocumentFormat, PagesToUse)
	 */
	@Guarded
	public FormatValidator hasFormat(DocumentFormat documentFormat, PagesToUse pagesToUse) {
		return new FormatValidator(testDocument).hasFormat(documentFormat, pagesToUse);
	}

	/**
	 * @see FontValidator#hasFonts()
	 */
	public FontValidator hasFonts() {
		// hasFonts and hasFont build the same kind of FontValidator but start different checks and
		// return different types.
		return new FontValidator(testDocument).hasFonts();
	}

	/**
	 * @see FontValidator#hasFont()
	 */
	public FontNameValidator hasFont() {
		return new FontValidator(testDocument).hasFont();
	}

	/**
	 * @see ImageValidator#containsImage(File, PagesToUse)
	 */
	@Guarded
	public ImageValidator containsImage(File imageFile, PagesToUse pagesToUse) {
		// Each containsImage overload builds a new ImageValidator and passes the image source on
		// unchanged.
		return new ImageValidator(testDocument).containsImage(imageFile, pagesToUse);
	}

	/**
	 * @see ImageValidator#containsImage(String, PagesToUse)
	 */
	@Guarded
	public ImageValidator containsImage(String imageFile, PagesToUse pagesToUse) {
		return new ImageValidator(testDocument).containsImage(imageFile, pagesToUse);
	}

	/**
	 * @see ImageValidator#containsImage(InputStream, PagesToUse)
	 */
	@Guarded
	public ImageValidator containsImage(InputStream imageStream, PagesToUse pagesToUse) {
		return new ImageValidator(testDocument).containsImage(imageStream, pagesToUse);
	}

	/**
	 * @see ImageValidator#containsOneImageOf(BufferedImage[], PagesToUse)
	 */
	@Guarded
	public ImageValidator containsOneImageOf(BufferedImage[] images, PagesToUse pagesToUse) {
		return new ImageValidator(testDocument).containsOneImageOf(images, pagesToUse);
	}

	/**
	 * @see EmbeddedFileValidator#hasEmbeddedFile()
	 */
	public EmbeddedFileValidator hasEmbeddedFile() {
		return new EmbeddedFileValidator(testDocument).hasEmbeddedFile();
	}

	/**
	 * The pages to check with {@link EmptyPageValidator#hasNoText()}.
	 */
	@Guarded
	public EmptyPageValidator onPages(PagesToUse pagesToUse) {
		GuardAspect.getInstance().guardValidator(pagesToUse);
		// No assertion is made here; the returned validator carries the page selection until
		// hasNoText is called on it.
		return new EmptyPageValidator(testDocument, pagesToUse);
	}

	/**
	 * The pages and their area to check with
	 * {@link EmptyPageValidator#hasNoText()}.
	 */
	@Guarded
	public EmptyPageValidator onPages(PagesToUse pagesToUse, ClippingArea clippingArea) {
		GuardAspect.getInstance().guardValidatorPair(pagesToUse, clippingArea);
		// Like the one-argument form, with the clipping area passed on alongside the page
		// selection.
		return new EmptyPageValidator(testDocument, pagesToUse, clippingArea);
	}

	/**
	 * @see XFAValidator#hasXFAData()
	 */
	public XFAValidator hasXFAData() {
		return new XFAValidator(testDocument).hasXFAData();
	}

	/**
	 * @see XFAValidator#hasNoXFAData()
	 */
	public void hasNoXFAData() {
		// Returns nothing, so this negative check ends the chain.
		new XFAValidator(testDocument).hasNoXFAData();
	}

	/**
	 * @see XMPValidator#hasXMPData()
	 */
	public XMPValidator hasXMPData() {
		return new XMPValidator(testDocument).hasXMPData();
	}

	/**
	 * @see XMPValidator#hasNoXMPData()
	 */
	public void hasNoXMPData() {
		new XMPValidator(testDocument).hasNoXMPData();
	}

	/**
	 * @see GotoLocalActionValidator#hasGotoAction()
	 */
	public GotoLocalActionValidator hasGotoAction() {
		return new GotoLocalActionValidator(testDocument).hasGotoAction();
	}

	/**
	 * @see GotoRemoteActionValidator#hasRemoteGotoActionTo(String)
	 */
	@Guarded
	public GotoRemoteActionValidator hasRemoteGotoActionTo(String fileName) {
		// The file name goes both to the constructor and to the first check.
		return new GotoRemoteActionValidator(testDocument, fileName).hasRemoteGotoActionTo(fileName);
	}

	/**
	 * The selected pages hold text; their text is checked by the returned
	 * validator.
	 */
	@Guarded
	public TextValidator hasText(PagesToUse pagesToUse) {
		GuardAspect.getInstance().guardValidator(pagesToUse);
		// Where the two-argument form below passes a clipping area, this form passes null.
		return new TextValidator(testDocument, pagesToUse, null).hasText();
	}

	/**
	 * The selected pages hold text inside the clipping area.
	 */
	@Guarded
	public TextValidator hasText(PagesToUse pagesToUse, ClippingArea clippingArea) {
		GuardAspect.getInstance().guardValidatorPair(pagesToUse, clippingArea);
		return new TextValidator(testDocument, pagesToUse, clippingArea).hasText();
	}

	/**
	 * The document information holds the property.
	 */
	@Guarded
	public PropertyValidator hasProperty(String propertyName) {
		GuardAspect.getInstance().guardValidator(propertyName);
		// The property is looked up by name and its value cast to String; a value of any other
		// type would throw ClassCastException.
		String value = (String) testDocument.getProperties().get(propertyName);
		// An empty string counts as missing, e.g. a Title of "" fails hasProperty("Title").
		Assertions.assertTrue(new PropertyAvailableMessage(testDocument, propertyName), value != null && !value.isEmpty());
		// The returned validator gets only the value found, not the property name.
		return new PropertyValidator(testDocument, value);
	}

	/**
	 * The document information holds no value for the property.
	 */
	@Guarded
	public DocumentValidator hasNoProperty(String propertyName) {
		GuardAspect.getInstance().guardValidator(propertyName);
		String value = (String) testDocument.getProperties().get(propertyName);
		// The mirror of hasProperty: it passes when the value is absent or empty.
		Assertions.assertTrue(new PropertyNotAvailableMessage(testDocument, propertyName), value == null || value.isEmpty());
		return this;
	}

	public PropertyValidator hasTitle() {
		// These shortcuts pass the standard document information keys Title, Subject and Keywords
		// to the general property checks.
		return hasProperty("Title");
	}

	public DocumentValidator hasNoTitle() {
		return hasNoProperty("Title");
	}

	public PropertyValidator hasSubject() {
		return hasProperty("Subject");
	}

	public DocumentValidator hasNoSubject() {
		return hasNoProperty("Subject");
	}

	public PropertyValidator hasKeywords() {
		return hasProperty("Keywords");
	}

	public DocumentValidator hasNoKeywords() {
		return hasNoProperty("Keywords");
	}

	/**
	 * The document's language, e.g. "de-DE" or "de_DE", case ignored.
	 */
	@Guarded
	public DocumentValidator hasLocale(String expectedLocale) {
		GuardAspect.getInstance().guardValidator(expectedLocale);
		// languageTag normalises both sides, so "de_DE" and "DE-de" both become "de-de" and match;
		// a document without a language gives null on the actual side.
		Assertions.assertEqualValues(new LocaleMessage(testDocument), languageTag(expectedLocale),
				languageTag(testDocument.getLanguage()));
		return this;
	}

	@Guarded
	public DocumentValidator hasLocale(Locale expectedLocale) {
		GuardAspect.getInstance().guardValidator(expectedLocale);
		// toLanguageTag already uses hyphens, e.g. Locale.GERMANY gives "de-DE", which the String
		// overload then lowercases.
		return hasLocale(expectedLocale.toLanguageTag());
	}

	public DocumentValidator hasNoLocale() {
		String language = testDocument.getLanguage();
		// Reuses LocaleMessage; a null or empty language passes.
		Assertions.assertTrue(new LocaleMessage(testDocument), language == null || language.isEmpty());
		return this;
	}

	private static String languageTag(String locale) {
		// Lowercasing with Locale.ENGLISH keeps the result independent of the default locale,
		// where a Turkish default would turn "I" into a dotless i.
		return locale == null ? null : locale.replace('_', '-').toLowerCase(Locale.ENGLISH);
	}

	/**
	 * The key length of the encryption in bits.
	 */
	@Guarded
	public DocumentValidator hasEncryptionLength(int length) {
		GuardAspect.getInstance().guardValidator(length);
		// The bit lengths are compared as text, e.g. 128 expected against 40 actual compares "128"
		// with "40".
		Assertions.assertEqualValues(new EncryptionLengthMessage(testDocument), String.valueOf(length),
				String.valueOf(testDocument.getEncryptionLength()));
		return this;
	}

	/**
	 * The document holds document level JavaScript.
	 */
	public JavaScriptValidator hasJavaScript() {
		return new JavaScriptValidator(testDocument).hasJavaScript();
	}

	public PermissionValidator hasPermission() {
		// Unlike the other delegating methods, no check starts here; the validator is returned
		// just as it was built.
		return new PermissionValidator(testDocument);
	}

	/**
	 * @see TaggingValidator#isTagged()
	 */
	public TaggingValidator isTagged() {
		return new TaggingValidator(testDocument).isTagged();
	}

	/**
	 * The document has bookmarks; they are checked as a whole.
	 */
	public BookmarkValidator hasBookmarks() {
		// The constructor parses the bookmark XML before the emptiness check, so a parse failure
		// shows up before an empty bookmark list does.
		return new BookmarkValidator(testDocument).hasBookmarks();
	}

	/**
	 * The document has bookmarks; single bookmarks are checked.
	 */
	public BookmarkValidator hasBookmark() {
		// The same check and the same kind of validator as hasBookmarks.
		return hasBookmarks();
	}

	/**
	 * @see CertifiedForValidator#isCertified()
	 */
	public CertifiedForValidator isCertified() {
		return new CertifiedForValidator(testDocument).isCertified();
	}

	/**
	 * @see CertifiedForValidator#isCertifiedFor(CertifiedFor)
	 */
	@Guarded
	public CertifiedForValidator isCertifiedFor(CertifiedFor certifiedFor) {
		return new CertifiedForValidator(testDocument).isCertifiedFor(certifiedFor);
	}

	/**
	 * The document holds a signature.
	 */
	public DocumentValidator isSigned() {
		Assertions.assertTrue(new SignatureMessage(testDocument), testDocument.isSigned());
		return this;
	}

	@Guarded
	public DocumentValidator hasNumberOfSignatures(int number) {
		GuardAspect.getInstance().guardValidator(number);
		// The expected number is compared with the size of getSignatures as text, e.g. 2 expected
		// against 1 signature compares "2" with "1".
		Assertions.assertEqualValues(new QuantitySignaturesMessage(testDocument), String.valueOf(number),
				String.valueOf(testDocument.getSignatures().size()));
		return this;
	}

	/**
	 * @see SignatureValidator#hasSignature(String)
	 */
	@Guarded
	public SignatureValidator hasSignature(String name) {
		return new SignatureValidator(testDocument).hasSignature(name);
	}

	/**
	 * The document holds signatures; they are checked as XML.
	 */
	public SignatureXMLValidator hasSignatures() {
		// The signed check runs first, so an unsigned document fails here before any
		// SignatureXMLValidator is built.
		isSigned();
		return new SignatureXMLValidator(testDocument);
	}

	/**
	 * The document has a form field of this name.
	 */
	@Guarded
	public SingleFieldValidator hasField(String fieldName) {
		GuardAspect.getInstance().guardValidator(fieldName);
		// A linear scan over the values of the field map, comparing names; the first match is
		// returned.
		for (Iterator iter = testDocument.getFields().values().iterator(); iter.hasNext();) {
			FormField field = (FormField) iter.next();
			if (field.getName().equals(fieldName)) {
				return new SingleFieldValidator(testDocument, field);
			}
		}
		// Unlike the assertion-based checks, a missing field throws ObteToValidationException
		// directly, as there is no field to hand to a validator.
		throw new ObteToValidationException(new FieldAvailableMessage(testDocument, fieldName));
	}
}
