package com.obteto.messages;

import com.obteto.XPathExpression;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking signatures matching an xpath expression.
 * </p>
 */
@ValidatorAnnotation public class SignatureXPathMatchingMessage extends SingleDocumentMessage{ 

  public SignatureXPathMatchingMessage(IDocument document, XPathExpression expression){
    super(SignatureXPathMatchingMessage.class, document);
    // Only the expression string is kept, not the XPathExpression object; a null expression throws
    // NullPointerException here.
    addParam(expression.getExpression());
  }
  
}
