/*
 * A message about a pair of documents, also marked with UseDiffBrackets, that passes its own class
 * and both documents to the superclass.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@UseDiffBrackets
@ValidatorAnnotation
public class CompareJavaScriptMessage extends TwoDocumentsMessage {

    public CompareJavaScriptMessage(IDocument document, IDocument otherDocument) {
        super(CompareJavaScriptMessage.class, document, otherDocument);
    }
}
