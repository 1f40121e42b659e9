/*
 * A message about one document: its own class and the document go to the superclass, and no
 * parameters are added.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class BookmarkWithDeadLinkMessage extends SingleDocumentMessage {

    public BookmarkWithDeadLinkMessage(IDocument document) {
        super(BookmarkWithDeadLinkMessage.class, document);
    }
}
