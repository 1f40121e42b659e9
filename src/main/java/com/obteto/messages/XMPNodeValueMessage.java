package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a XMPMetadata document had a certain node value.
 * </p>
 */
@ValidatorAnnotation public class XMPNodeValueMessage extends SingleDocumentMessage {

  public XMPNodeValueMessage(IDocument document,String xmpData) {
    super(XMPNodeValueMessage.class, document);
    // The XMP value becomes the second parameter, kept at full length.
    addParam(xmpData);
  }

}
