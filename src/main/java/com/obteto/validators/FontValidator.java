package com.obteto.validators;

import com.obteto.Constants;
import com.obteto.FontType;
import com.obteto.XPathExpression;
import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FontInfo;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.FontAvailableMessage;
import com.obteto.messages.FontTypeOnlyMessage;
import com.obteto.messages.FontXMLMatchingMessage;
import com.obteto.messages.FontXPathMatchingMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.util.XMLConvertHelperFonts;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Validator for font assertions.
 */
@ValidatorAnnotation
public final class FontValidator extends AbstractValidator {

    private Set fonts;

    protected FontValidator(IDocument testDocument) {
        super(testDocument);
        // Read once. matchingXPath, matchingXML and FontNameValidator all work on this same set.
        fonts = testDocument.getFonts();
    }

    /**
     * Success if only the named type of fonts occurs in document. No fonts
     * occurring are ignored.
     * 
     * @param type
     *            Type to check
     * @return the FontValidator
     */
    @Guarded
    public FontValidator ofThisTypeOnly(FontType type) {
        GuardAspect.getInstance().guardValidator(type);
        // Each font's subtype is compared with type.name(), the enum constant's identifier as
        // written. The first font that does not match fails the check. A document without fonts
        // passes.
        String actualSubType;
        String fontSubtype = type.name();
        for (Iterator iter = fonts.iterator(); iter.hasNext();) {
        	FontInfo fontInfo = (FontInfo) iter.next();
            actualSubType = fontInfo.getSubtype();
            Assertions.assertFontSubtype(new FontTypeOnlyMessage(testDocument),
            											actualSubType,
            											fontSubtype);
        }
        return this;
    }

    /**
     * Switches to a more specialized font validator.
     * 
     * @return the FontNameValidator
     */
    public FontNameValidator hasFont() {
        return new FontNameValidator(this, testDocument);
    }

    /**
     * Assertions success if there is at least one font.
     * 
     * @return the FontValidator
     */
    public FontValidator hasFonts() {
        // Zero fonts fails, because assertPositive needs a count of at least one.
        int numberOfFonts = fonts.size();
        Assertions.assertPositive(
                new FontAvailableMessage(testDocument), numberOfFonts);
        return this;
    }

    /**
     * Success if the XPath expression produces a positive result for the font
     * information XML from the provided document. This method does not
     * accept a String containing the XPath expression but instead only accepts
     * an XPathExpression.
     * 
     * @param xpath
     *            XPath expression
     * @return the FontValidator
     */
    @Guarded
    public synchronized FontValidator matchingXPath(XPathExpression xpath) {
        GuardAspect.getInstance().guardValidator(xpath);
        try {
            String xml = getFontInfoXml();
            String expression = xpath.getExpression();
            // The expression is checked before it is evaluated, so a malformed expression never
            // reaches evaluation.
            Assertions.assertXPathValid(expression);

            // The evaluation result is unboxed as a Boolean. A false result fails with the
            // expression text in the message.
            if (!(Boolean) xpath.evaluate(DomSerializer.parseXmlString(xml), Constants.AS_RESULTTYPE_BOOLEAN)) {
                throw new ObteToValidationException(
                        new FontXPathMatchingMessage(testDocument, expression));
            }
        } catch (ObteToException pde) {
			// A ObteToException from anywhere in the try block is reported as an XPath mismatch,
			// built from the XPathExpression object.
			throw new ObteToValidationException(
					new FontXPathMatchingMessage(testDocument, xpath));

        } catch (SAXException e) {
            // Parser, I/O and transformer errors all turn into the same general library failure.
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));

        } catch (IOException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));

        } catch (ParserConfigurationException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));

        } catch (TransformerException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));

        }
        return this;
    }

    /**
     * Assertions success if the font information extracted from document
     * matches the named XML file.
     * <p>
     * Example: <br>
     * <code>assertFile.matchingXML("fonts.xml");</code>
     * <p>
     * 
     * @param reference
     *            Name of file to compare
     * @return the FontValidator
     */
    @Guarded
    public FontValidator matchingXML(String reference) {
        GuardAspect.getInstance().guardValidator(reference);
        // A relative name is resolved by File against the working directory.
        return matchingXML(new File(reference));
    }

    /**
     * Assertions success if the font information extracted from document
     * matches the File.
     * <p>
     * Example: <br>
     * <code>assertFile.matchingXML("fonts.xml");</code>
     * <p>
     * 
     * @param reference
     *            File to compare
     * @return the FontValidator
     */
    @Guarded
    public FontValidator matchingXML(File reference) {
        GuardAspect.getInstance().guardValidator(reference);
        try {
            // font information of the document as XML
            String xml = getFontInfoXml();

            // The reference file is parsed first and passed as the first document. The document's
            // font XML comes second.
            Document expectedDocument = DomSerializer.parseXmlFile(reference);
            Document actualDocument = DomSerializer.parseXmlString(xml);

            // Only the reference file's name, not its path, goes into the failure message.
            String name = reference.getName();
            Assertions.assertXmlMatches(new FontXMLMatchingMessage(testDocument, name),
                    expectedDocument, actualDocument);

        } catch (IOException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        } catch (SAXException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        } catch (ParserConfigurationException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        } catch (TransformerException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }
        return this;
    }

	/**
	 * Lets FontNameValidator search the same font set this validator holds.
	 */
	protected Set getFonts() {
		return fonts;
	}

    /**
     * The XML is rebuilt from the stored font set on every call.
     */
    private String getFontInfoXml() throws IOException  {
    	return XMLConvertHelperFonts.getFontInfoAsXML(fonts);
    }
    
}
