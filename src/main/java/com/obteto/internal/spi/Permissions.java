/*
 * A read-only view of a document's permissions, as returned by IDocument.getPermissions. It offers
 * nine fixed checks, plus allows, which tests one given ComparePermission.
 */
package com.obteto.internal.spi;

import com.obteto.ComparePermission;

public interface Permissions {

    public  boolean canPrint();
    public  boolean canModifyContents();
    public  boolean canCopy();
    public  boolean canModifyAnnotations();
    public  boolean canFillInFields();
    public  boolean canScreenRead();
    public  boolean canAssemble();
    public  boolean canDegradePrinting();
    public  boolean canPrintHighQuality();
    public  boolean allows(ComparePermission permission);
}
