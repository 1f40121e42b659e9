package com.obteto.validators;

import com.obteto.Constants;
import com.obteto.XMLNode;
import com.obteto.XPathExpression;
import com.obteto.errors.ExtractNamespacesException;
import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.XMPDataAvailableMessage;
import com.obteto.messages.XMPDataMatchingMessage;
import com.obteto.messages.XMPDataMatchingXMLMessage;
import com.obteto.messages.XMPDataNodeAvailableMessage;
import com.obteto.messages.XMPDataNotAvailableMessage;
import com.obteto.messages.XMPNodeValueMessage;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import obfuscated.Guarded;
import obfuscated.GuardAspect;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Validator for xmp data.
 */
@ValidatorAnnotation
public final class XMPValidator extends XmlValidator {
    
    protected XMPValidator(IDocument testDocument) {
        super(testDocument, extractXMPData(testDocument));
    }

    /**
     * Asserts that the test document has xmp data available.
     * @return itself
     */
    public XMPValidator hasXMPData() {
        // Presence comes from the test document itself, not from the extracted DOM.
        boolean hasXMPData = testDocument.hasXMPData();
        Assertions.assertTrue(new XMPDataAvailableMessage(testDocument), hasXMPData);
        return this;
    }
    
    /**
     * Asserts that the test document has no xmp data available.<br>
     * 
     */
    public void hasNoXMPData(){
        boolean hasXMPData = testDocument.hasXMPData();
        Assertions.assertFalse(new XMPDataNotAvailableMessage(testDocument), hasXMPData);
    }
    
    /**
        Checks the xmp data against an xpath expression.
     *  @param xpath the xpath expression
     *  
     *  @return itself
     */
    @Guarded
    public synchronized XMPValidator matchingXPath(XPathExpression xpath) {
        GuardAspect.getInstance().guardValidator(xpath);
        try {
            // This call registers the document's namespaces on xpath. Its boolean result is
            // discarded and the expression is evaluated again below.
            super.matches(xpath);
            boolean result = ((Boolean) xpath.evaluate(xmlDocument, Constants.AS_RESULTTYPE_BOOLEAN)).booleanValue();
            Assertions.assertTrue(new XMPDataMatchingMessage(testDocument, xpath), result);
            return this;
            
        } catch (ObteToException e) {
            throw new ObteToValidationException(new XMPDataMatchingMessage(testDocument, xpath));
		} catch (ExtractNamespacesException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
    }
    
    
    /**
     * Checks the xmp data against the content in the xml file.
     * 
     * @param xmlFile the xml file against which the xmp data will be matched
     * @return itself
     */
    @Guarded
    public XMPValidator matchingXML(String xmlFile) {
        GuardAspect.getInstance().guardValidator(xmlFile);
        // A relative path is resolved against the working directory by java.io.File.
        File compareFile = new File(xmlFile);
        return matchingXML(compareFile);
    }
    
    
    /**
     * Checks the xmp data against the content in the xml file.
     * @param xmlFile the xml file against which the xmp data will be matched
     * @return itself
     */
    @Guarded
    public XMPValidator matchingXML(File xmlFile) {
        GuardAspect.getInstance().guardValidator(xmlFile);
        try {
            Document expectedDocument = DomSerializer.readDocument(xmlFile);
            // Only the file name, not the full path, appears in the failure message.
            String expectedName = xmlFile.getName();
            Assertions.assertMatchesDocument(new XMPDataMatchingXMLMessage(testDocument, expectedName), expectedDocument, xmlDocument);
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
     * Checks the value of the given xml node against the corresponding value in the xmp data.
     * The corresponding value is determined by comparing the node tag name of the given xml node
     * against the node tag name of a node in the xmp data.
     * 
     * @see XMLNode
     * @param xmlNode the xml node that will be checked.
     * @return itself
     */
    @Guarded
    public XMPValidator withNode(XMLNode xmlNode) {
        GuardAspect.getInstance().guardValidator(xmlNode);
        validateNodeValue(xmlNode);
        return this;
    }
    
    /**
     * Static so it can run inside the super(...) argument, before this object is initialized.
     */
    private static Document extractXMPData(IDocument testDocument) {
        return testDocument.getXMPData();
    }
    
    private void validateNodeValue(XMLNode xmlNode) {
        try {
            // The node is looked up before the wildcard check. A failing lookup therefore still
            // raises XMPDataNodeAvailableMessage, even when the value is ANY_VALUE_ALLOWED.
            String expectedValue = super.evaluateNodeValue(xmlNode);
            String value = xmlNode.getValue();
            // The literal ANY_VALUE_ALLOWED skips the comparison, so only the lookup above has to
            // succeed.
            if("ANY_VALUE_ALLOWED".equals(value)){
                return;
            }
            Assertions.assertEqualValues(new XMPNodeValueMessage(testDocument, xmlNode.getTagName()), value, expectedValue);
        } catch (ObteToException e) {
            throw new ObteToValidationException(new XMPDataNodeAvailableMessage(testDocument, xmlNode, e));
		} catch (ExtractNamespacesException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
		}
    }

}
