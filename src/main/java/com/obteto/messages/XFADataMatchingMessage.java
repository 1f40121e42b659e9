package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking for XFA data that match a certain XPath expression.
 * </p>
 */
@ValidatorAnnotation public class XFADataMatchingMessage extends SingleDocumentMessage{ 

  public XFADataMatchingMessage(IDocument document, XPathExpression expression){
    super(XFADataMatchingMessage.class, document);
    // Stores the raw XPath expression string after the document name; the expression object must
    // not be null.
    addParam(expression.getExpression());
  }
  
}
