package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a pdf document has XML Metadata.
 * </p>
 */
@ValidatorAnnotation public class XMPDataAvailableMessage extends SingleDocumentMessage {

  public XMPDataAvailableMessage(IDocument document) {
    // The single parameter is the document name, truncated beyond 50 characters.
    super(XMPDataAvailableMessage.class, document);
  }

}
