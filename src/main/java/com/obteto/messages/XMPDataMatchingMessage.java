package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking for XMP metadata that match a certain XPath expression.
 * </p>
 */
@ValidatorAnnotation public class XMPDataMatchingMessage extends SingleDocumentMessage{ 

  public XMPDataMatchingMessage(IDocument document, XPathExpression expression){
    super(XMPDataMatchingMessage.class, document);
    // Keeps only the expression string as the second parameter; a null expression throws
    // NullPointerException.
    addParam(expression.getExpression());
  }
  
}
