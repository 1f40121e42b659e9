package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking signatures matching an XML representation.
 * </p>
 */
@ValidatorAnnotation public class SignatureXMLMatchingMessage extends SingleDocumentMessage{ 

  public SignatureXMLMatchingMessage(IDocument document, String xml){
    super(SignatureXMLMatchingMessage.class, document);
    // The XML is added untruncated; only the document name is shortened by the superclass.
    addParam(xml);
  }
  
}
