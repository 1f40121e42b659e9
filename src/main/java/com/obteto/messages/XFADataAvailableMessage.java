package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a pdf document has XFA data.
 * </p>
 */
@ValidatorAnnotation public class XFADataAvailableMessage extends SingleDocumentMessage {
  
  public XFADataAvailableMessage(IDocument document) {
    // The truncated document name is this message's only parameter.
    super(XFADataAvailableMessage.class, document);
  }

}
