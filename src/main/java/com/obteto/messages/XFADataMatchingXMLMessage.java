package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking for XFA data that match a certain XML structure.
 * </p>
 */
@ValidatorAnnotation public class XFADataMatchingXMLMessage extends SingleDocumentMessage{ 

  public XFADataMatchingXMLMessage(IDocument document, String xml){
    super(XFADataMatchingXMLMessage.class, document);
    // The XML is added at full length as the second parameter.
    addParam(xml);
  }
  
}
