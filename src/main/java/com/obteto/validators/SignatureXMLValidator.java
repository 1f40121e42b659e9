/*
 * Builds an XML DOM of the document's signature information at construction and hands it to
 * XmlValidator. The public methods call XmlValidator's file and XPath assertions on that DOM. Any
 * failure while producing or parsing the XML becomes an ObteToValidationException.
 */
package com.obteto.validators;

import com.obteto.XPathExpression;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.SignatureXMLMatchingMessage;
import com.obteto.messages.SignatureXPathMatchingMessage;
import com.obteto.util.XMLConvertHelperSignature;

import java.io.File;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;

/**
 * Checks of the signatures as XML, the XML that ExtractSignaturesInfo
 * writes.
 */
@ValidatorAnnotation
public class SignatureXMLValidator extends XmlValidator {

	protected SignatureXMLValidator(IDocument testDocument) {
		// The DOM is built before the superclass constructor runs, so it exists before any check
		// can be called.
		super(testDocument, parseSignatures(testDocument));
	}

	/**
	 * Static because it runs inside the super(...) call, before the instance exists, where
	 * instance methods are not allowed.
	 */
	private static Document parseSignatures(IDocument testDocument) {
		try {
			return DomSerializer.parseXmlString(XMLConvertHelperSignature.getSignatureInfoAsXML(testDocument.getReader()));
		} catch (Exception e) {
			throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
	}

	/**
	 * @param xmlFile name of the file with the expected signatures
	 */
	@Guarded
	public SignatureXMLValidator matchingXML(String xmlFile) {
		GuardAspect.getInstance().guardValidator(xmlFile);
		// A relative name resolves against the working directory, as java.io.File does.
		return matchingXML(new File(xmlFile));
	}

	@Guarded
	public SignatureXMLValidator matchingXML(File xmlFile) {
		GuardAspect.getInstance().guardValidator(xmlFile);
		// Only the file's name, not its full path, is put into the failure message.
		assertMatchingFile(new SignatureXMLMatchingMessage(testDocument, xmlFile.getName()), xmlFile);
		return this;
	}

	@Guarded
	public SignatureXMLValidator matchingXPath(XPathExpression xpath) {
		GuardAspect.getInstance().guardValidator(xpath);
		// The XPath expression is evaluated against the signature DOM held by XmlValidator.
		assertMatchingXPath(new SignatureXPathMatchingMessage(testDocument, xpath), xpath);
		return this;
	}
}
