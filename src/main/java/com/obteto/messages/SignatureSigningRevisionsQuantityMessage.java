package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

/**
 * <p>
 * Message when checking signatures signing a specified number of revisions.
 * </p>
 */
@ValidatorAnnotation public class SignatureSigningRevisionsQuantityMessage extends SingleDocumentMessage{ 

  /**
   * Parameters are positional: the truncated document name comes first, then the revisions text
   * unchanged.
   */
  public SignatureSigningRevisionsQuantityMessage(IDocument document, String revisions){
    super(SignatureSigningRevisionsQuantityMessage.class, document);
    addParam(revisions);
  }
  
}
