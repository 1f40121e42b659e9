package com.obteto.validators;

import com.obteto.XMLNode;
import com.obteto.XPathExpression;
import com.obteto.errors.ExtractNamespacesException;
import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.XFADataAvailableMessage;
import com.obteto.messages.XFADataMatchingMessage;
import com.obteto.messages.XFADataMatchingXMLMessage;
import com.obteto.messages.XFADataNodeAvailableMessage;
import com.obteto.messages.XFADataNotAvailableMessage;
import com.obteto.messages.XFANodeValueMessage;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import obfuscated.Guarded;
import obfuscated.GuardAspect;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Validator for xfa data. The xfa document is fetched once, when the validator is built, and every
 * check below reads that same DOM.
 */
@ValidatorAnnotation
public final class XFAValidator extends XmlValidator {

    protected XFAValidator(IDocument testDocument) {
        // extractXFAData is static so it can run inside the super(...) argument, before this
        // object is initialized.
        super(testDocument, extractXFAData(testDocument));
    }
    
    /**
     * Asserts that the test document has xfa data available.
     * 
     * @return itself
     */
    public XFAValidator hasXFAData() {
        // Presence is decided by xdp elements in the extracted DOM. The xmp validator instead asks
        // the test document itself.
        NodeList nodes = xmlDocument.getElementsByTagNameNS("*", "xdp");
        Assertions.assertNodesExist(new XFADataAvailableMessage(testDocument), nodes);
        return this;
    }
    
    /**
     * Asserts that the test document has no xfa data available.
     * 
     */
    public void hasNoXFAData() {
        // Passes only when the extracted DOM contains no xdp element at all.
        NodeList nodes = xmlDocument.getElementsByTagNameNS("*", "xdp");
        Assertions.assertNodesAbsent(new XFADataNotAvailableMessage(testDocument), nodes);
    }
    
    /**
        Checks the xfa data against an xpath expression.
     *  @param xpath the xpath expression
     *  @return itself
     */
    @Guarded
	public synchronized XFAValidator matchingXPath(XPathExpression xpath){
        GuardAspect.getInstance().guardValidator(xpath);
    	boolean result;
        try {
            // super.matches registers the document's namespaces on the expression before
            // evaluating, so prefixes used in the xpath can resolve.
            result = super.matches(xpath);
            Assertions.assertTrue(new XFADataMatchingMessage(testDocument, xpath), result);      
            return this;
        } catch (ObteToException e) {
            throw new ObteToValidationException(new XFADataMatchingMessage(testDocument, xpath));
		} catch (ExtractNamespacesException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
    }
    
    /**
     * Checks the xfa data against the content in the xml file.
     * @param xmlFile the xml file against which the xfa data will be compared.
     * @return itself
     */
    @Guarded
    public XFAValidator matchingXML(String xmlFile) {
        GuardAspect.getInstance().guardValidator(xmlFile);
        // A relative path is resolved against the working directory by java.io.File.
        File compareFile = new File(xmlFile);
        return matchingXML(compareFile);
    }
    
    
    /**
     * Checks the xfa data against the content in the xml file.
     * @param xmlFile the xml file against which the xfa data will be matched
     * @return itself
     */
    @Guarded
    public XFAValidator matchingXML(File xmlFile) {
        GuardAspect.getInstance().guardValidator(xmlFile);
        try {
            Document expectedDocument = DomSerializer.readDocument(xmlFile);
            // Only the file name, not the full path, appears in the failure message.
            String expectedName = xmlFile.getName();
            Assertions.assertMatchesDocument(
                    new XFADataMatchingXMLMessage(testDocument, expectedName), expectedDocument,
                    xmlDocument);
            return this;
        } catch (IOException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        } catch (SAXException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        } catch (ParserConfigurationException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        } catch (TransformerException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }
    }

    /**
     * Checks the value of the given xml node against the corresponding value in the xfa data.
     * The corresponding value is determined by comparing the node tag name of the given xml node
     * against the node tag name of a node in the xfa data.
     * @param xmlNode the xml node that will be checked.
     * @return itself
     */
    @Guarded
    public XFAValidator withNode(XMLNode xmlNode) {
        GuardAspect.getInstance().guardValidator(xmlNode);
        validateNodeValue(xmlNode);
        return this;
    }
    
    private static synchronized Document extractXFAData(IDocument testDocument) {
        
        return testDocument.getXFAData();
    }
    
    private void validateNodeValue(XMLNode xmlNode) {
        try {
            // The expected value comes from the first node in the xfa data with the node's tag
            // name. The value carried by xmlNode must equal it exactly, unless it is
            // ANY_VALUE_ALLOWED.
            String expectedValue = super.evaluateNodeValue(xmlNode);
            String value = xmlNode.getValue();
            if("ANY_VALUE_ALLOWED".equals(value)){
                return;
            }
            Assertions.assertEqualValues(new XFANodeValueMessage(testDocument, xmlNode.getTagName()), value, expectedValue);
        } catch (ObteToException e) {
            // A failed lookup is reported with the node and its cause, separately from a value
            // mismatch.
            throw new ObteToValidationException(new XFADataNodeAvailableMessage(testDocument, xmlNode, e));
		} catch (ExtractNamespacesException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
    }

}
