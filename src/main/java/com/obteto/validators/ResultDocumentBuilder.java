/*
 * Turns the result of an XPath evaluation into a new DOM document whose root element holds either
 * deep copies of the selected nodes or the text form of a scalar result. evaluateToDocument
 * evaluates the expression, creates the document, then passes the result through every helper in
 * turn. Each helper acts only on its own result type and does nothing otherwise, so exactly one of
 * them shapes the output for a node, node list, string, boolean or number. The constructor sets
 * only pdfDocument; the two DOM document fields are not assigned in this class.
 */
package com.obteto.validators;

import com.obteto.XPathExpression;
import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.DomSerializer;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of validators that put the result of an xpath evaluation into a new document.
 *
 */
public abstract class ResultDocumentBuilder extends AbstractValidator {

    /**
     * Set once by the constructor; the test document itself goes to the superclass.
     */
    protected IDocument pdfDocument;
    protected org.w3c.dom.Document workingDocument;
    protected org.w3c.dom.Document outputDocument;

    // === Constructors and Initializer ===

    protected ResultDocumentBuilder(IDocument pdfDocument, IDocument testDocument) {
        super(testDocument);
        this.pdfDocument = pdfDocument;
    }
    
    // === Methods ===
       
    protected Document evaluateToDocument(Document xmlDocument, XPathExpression xPathExpression, QName returnType) throws ObteToException {
        try {
            // The runtime type of the result follows returnType, for example a Boolean for a
            // boolean return type, and that type decides which helper below takes effect.
            Object evaluate = xPathExpression.evaluate(xmlDocument, returnType);
            // A new document is made on each call, so results of separate evaluations never share
            // a root; this local is not stored in the outputDocument field.
            Document outputDocument = DomSerializer.createDocument("obteto.processing");
            Element documentElement = outputDocument.getDocumentElement();
            // Node helpers run before the text setters, but setTextContent, which would replace
            // children, only fires for scalar results, so the two never clash.
            appendNode(evaluate, outputDocument, documentElement);
            appendNodeList(evaluate, outputDocument, documentElement);
            setStringContent(evaluate, documentElement);
            setBooleanContent(evaluate, documentElement);
            setDoubleContent(evaluate, documentElement);
            return outputDocument;
        } catch (DOMException e) {
            // DOM and parser setup failures are both reported as errors from another library, not
            // as a failed match.
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        } catch (ParserConfigurationException e) {
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }
    }
    

    // === Helpers ===

    private void setDoubleContent(Object evaluate, Element documentElement) {
        if(evaluate instanceof Double){
            // Uses Java's double formatting, so a count of 3 appears as "3.0", not "3".
            documentElement.setTextContent(evaluate.toString());
        }
    }

    private void setBooleanContent(Object evaluate, Element documentElement) {
        if(evaluate instanceof Boolean){
            // Yields the text "true" or "false".
            documentElement.setTextContent(evaluate.toString());
        }
        
    }

    private void setStringContent(Object evaluate, Element documentElement) {
        if(evaluate instanceof String){
            documentElement.setTextContent((String) evaluate);
            return;
        }        
    }

    private void appendNodeList(Object evaluate, Document outputDocument, Element documentElement) {
        // A DOM node may be a NodeList of its children as well; appendNode has copied it already.
        if(evaluate instanceof NodeList && !(evaluate instanceof Node)){
            NodeList nodeList = (NodeList) evaluate;
            for(int i = 0; i < nodeList.getLength(); i++){
                Node node = nodeList.item(i);
                // Nodes from the source document cannot be appended directly to another document;
                // importNode with deep set copies each node and its whole subtree into
                // outputDocument.
                documentElement.appendChild(outputDocument.importNode(node, true));
            }
            return;
        }     
    }

    private void appendNode(Object evaluate, Document outputDocument, Element documentElement) {
        if(evaluate instanceof Node){
            Node node = (Node) evaluate;
            // Deep import copies the node with all its descendants, leaving the source document
            // unchanged.
            documentElement.appendChild(outputDocument.importNode(node, true));
            return;
        }
    }
    

}
