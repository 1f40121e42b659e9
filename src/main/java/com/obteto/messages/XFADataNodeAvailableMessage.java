package com.obteto.messages;

import com.obteto.XMLNode;
import com.obteto.internal.errors.ObteToBaseException;
import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message if a node is contained in a XFA pdf document.
 * </p>
 */
@ValidatorAnnotation public class XFADataNodeAvailableMessage extends SingleDocumentMessage {
  
  public XFADataNodeAvailableMessage(IDocument document, XMLNode parent, ObteToBaseException e) {
    super(XFADataNodeAvailableMessage.class, document);
    // The parent's tag name comes second and the exception message third; parent and e must be
    // non-null.
    addParam(parent.getTagName());
    addParam(e.getMessage());
  }

}
