package com.obteto.messages;

import com.obteto.XMLNode;
import com.obteto.internal.errors.ObteToBaseException;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a node is contained in a XMPMetadata pdf document.
 * </p>
 */
@ValidatorAnnotation public class XMPDataNodeAvailableMessage extends SingleDocumentMessage {

  public XMPDataNodeAvailableMessage(IDocument document, XMLNode parent, ObteToBaseException e) {
    super(XMPDataNodeAvailableMessage.class, document);
    // The tag name of parent is parameter two and the exception message parameter three; both
    // objects are dereferenced.
    addParam(parent.getTagName());
    addParam(e.getMessage());
  }

}
