package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a pdf document has no XMP metadata.
 * </p>
 */
@ValidatorAnnotation public class XMPDataNotAvailableMessage extends SingleDocumentMessage {

  public XMPDataNotAvailableMessage(IDocument document) {
    // Carries only the truncated document name as a parameter.
    super(XMPDataNotAvailableMessage.class, document);
  }

}
