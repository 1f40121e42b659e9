package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a XFA document had a certain node value.
 * </p>
 */
@ValidatorAnnotation public class XFANodeValueMessage extends SingleDocumentMessage {
  
  public XFANodeValueMessage(IDocument document, String xfaData) {
    super(XFANodeValueMessage.class, document);
    // The node value follows the document name and is not truncated here.
    addParam(xfaData);
  }
  
}
