package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a pdf document has no XFA data.
 * </p>
 */
@ValidatorAnnotation public class XFADataNotAvailableMessage extends SingleDocumentMessage {
  
  public XFADataNotAvailableMessage(IDocument document) {
    // Only the truncated document name is passed as a parameter.
    super(XFADataNotAvailableMessage.class, document);
  }

}
