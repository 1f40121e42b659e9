/*
 * Base for validators that check an XML document taken from a test document. Both matches and
 * evaluateNodeValue first register the namespaces declared in that document on the XPath
 * expression, then evaluate it against the document. The assert methods turn a false result or a
 * failed evaluation into a validation exception, keeping library errors apart from plain
 * mismatches.
 */
package com.obteto.validators;

import com.obteto.Constants;
import com.obteto.DefaultNamespace;
import com.obteto.XMLNode;
import com.obteto.XPathExpression;
import com.obteto.errors.ExtractNamespacesException;
import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import obfuscated.PdfHelper;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Base of the xml validators.
 *
 */
public class XmlValidator extends AbstractValidator {

    /**
     * Set once by the constructor; every evaluation and comparison in this class runs against it.
     */
    protected org.w3c.dom.Document xmlDocument;

    // === Constructors and Initializer ===

    protected XmlValidator(IDocument testDocument, Document xmlDocument) {
        super(testDocument);
        this.xmlDocument = xmlDocument;
    }
    
    // === Methods ===
       
    protected boolean matches(XPathExpression xPathExpression) throws ExtractNamespacesException, ObteToException{
        // Must run before evaluate so that prefixed names in the expression resolve to the
        // namespaces used in the document.
        addNamespaces(xmlDocument, xPathExpression);
        // The cast relies on the boolean result type producing a Boolean.
        return ((Boolean) xPathExpression.evaluate(xmlDocument, Constants.AS_RESULTTYPE_BOOLEAN)).booleanValue();
    }
    
    protected XPathExpression compileXPath(String xpathexpression, DefaultNamespace defaultNamespace) throws ExtractNamespacesException{
        XPathExpression xPathExpression = new XPathExpression(xpathexpression, defaultNamespace);
        // Namespaces are added at compile time here, so callers can evaluate the returned
        // expression directly.
        addNamespaces(xmlDocument, xPathExpression);
        return xPathExpression;
    }
    
    protected String evaluateNodeValue(XMLNode xmlNode) throws ExtractNamespacesException, ObteToException {
        DefaultNamespace defaultNamespace = xmlNode.getDefaultNamespace();
        String tagname = xmlNode.getTagName();
        // For the tag name "dc:title" the expression is "//dc:title[1]"; string conversion of the
        // node set then takes the first match in document order.
        String exp = "//" + tagname + "[1]";
        XPathExpression xPathExpression = compileXPath(exp, defaultNamespace);
        return (String) xPathExpression.evaluate(xmlDocument, Constants.AS_RESULTTYPE_STRING);
    }


    /**
     * The XML document equals the one in the file, else the message fails.
     */
    protected void assertMatchingFile(IPDFUnitMessage message, File xmlFile) {
        try {
            // The file is parsed fresh on each call before comparison with the held document.
            Assertions.assertMatchesDocument(message, DomSerializer.readDocument(xmlFile), xmlDocument);
        } catch (IOException | SAXException | ParserConfigurationException | TransformerException e) {
            // Read, parse, parser setup and transform failures are all reported as errors from
            // another library.
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }
    }

    /**
     * The XPath expression is true for the XML document, else the message fails.
     */
    protected void assertMatchingXPath(IPDFUnitMessage message, XPathExpression xPathExpression) {
        try {
            Assertions.assertTrue(message, matches(xPathExpression));
        } catch (ObteToException e) {
            // An evaluation failure is reported with the caller's own message, the same as a false
            // result.
            throw new ObteToValidationException(message);
        } catch (ExtractNamespacesException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }
    }

    // === Helpers ===

    private void addNamespaces(Document document, XPathExpression xPathExpression) throws ExtractNamespacesException {
        // The namespace map is extracted from the given document itself, not from the expression.
        xPathExpression.addNamespaces(PdfHelper.extractNamespaces(document));
    }

}
