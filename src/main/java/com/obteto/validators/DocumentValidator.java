package com.obteto.validators;

import com.obteto.DocumentFormat;
import com.obteto.internal.spi.IDocument;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * The checks of one PDF document. Each method starts a check and returns
 * the validator that carries on with it.
 */
@ValidatorAnnotation
public class DocumentValidator extends AbstractValidator {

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
		return new EmptyPageValidator(testDocument, pagesToUse);
	}

	/**
	 * The pages and their area to check with
	 * {@link EmptyPageValidator#hasNoText()}.
	 */
	@Guarded
	public EmptyPageValidator onPages(PagesToUse pagesToUse, ClippingArea clippingArea) {
		GuardAspect.getInstance().guardValidatorPair(pagesToUse, clippingArea);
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
		return new GotoRemoteActionValidator(testDocument, fileName).hasRemoteGotoActionTo(fileName);
	}
}
