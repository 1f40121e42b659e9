/*
 * A narrow document view: page count, name, title, creation date and a DocumentFormat per page
 * number. IDocument extends it, so any full document fits where only this view is needed.
 */
package com.obteto.internal.spi;

import com.obteto.DocumentFormat;

import java.util.Calendar;

import obfuscated.ValidatorAnnotation;

/**
 * Interface to access PDF Fileanalysis
 */
@ValidatorAnnotation
public interface IDocumentForValidationModules {
    /*
     * General
     */
    public int getNumberOfPages();
    public String getName();
    public String getTitle();
    public Calendar getCreationDate();

    /*
     * Guidelines: PDF Format
     */
    public DocumentFormat getFormatInMillis( int pageNo );
}
