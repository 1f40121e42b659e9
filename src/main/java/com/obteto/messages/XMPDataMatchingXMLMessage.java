package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking for XMP metadata that match a certain XML structure.
 * </p>
 */
@ValidatorAnnotation public class XMPDataMatchingXMLMessage extends SingleDocumentMessage{ 

  public XMPDataMatchingXMLMessage(IDocument document, String xml){
    super(XMPDataMatchingXMLMessage.class, document);
    // The XML follows the document name untruncated, as the second parameter.
    addParam(xml);
  }
  
}
