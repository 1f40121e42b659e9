/*
 * Decides whether every document in a group passes the empty-page text test on the chosen pages,
 * optionally limited to a clipping area. hasNoText asks emptyPageValidatorFor for a new
 * EmptyPageValidator per test document and combines the answers with a logical AND. Unlike most
 * group validators here, it returns a boolean instead of continuing a chain.
 */
package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class MultiDocumentEmptyPageValidator {

    private Vector documentValidators;
    private PagesToUse pagesToUse;
    /**
     * Stays null when the two-argument constructor is used; emptyPageValidatorFor checks this to
     * choose which EmptyPageValidator constructor to call.
     */
    private ClippingArea clippingArea;

    protected MultiDocumentEmptyPageValidator(Vector documentValidators,
            PagesToUse pagesToUse) {
        this.documentValidators = documentValidators;
        this.pagesToUse = pagesToUse;
    }

    protected MultiDocumentEmptyPageValidator(Vector documentValidators,
            PagesToUse pagesToUse, ClippingArea clippingArea) {
        this.documentValidators = documentValidators;
        this.pagesToUse = pagesToUse;
        this.clippingArea = clippingArea;
    }

    public boolean hasNoText() {
        // Starts true, so an empty document list yields true. Example: answers true, false, true
        // for three documents give false.
        boolean hasNoPagesWithoutText = true;
        Iterator i = this.documentValidators.iterator();
        while (i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            
            IDocument testDocument = documentValidator.getTestDocument();
            
            EmptyPageValidator emptyPageValidator = emptyPageValidatorFor(testDocument);
            
            // There is no early exit, so every document is checked even after one has failed.
            if (!emptyPageValidator.hasNoText()) {
                hasNoPagesWithoutText = false;
            }
        }
        return hasNoPagesWithoutText;
    }

    private EmptyPageValidator emptyPageValidatorFor(IDocument document) {
        EmptyPageValidator emptyPageValidator;
        // With no clipping area the two-argument EmptyPageValidator constructor is used; otherwise
        // the area is passed on as the third argument.
        if (this.clippingArea == null) {
            emptyPageValidator = new EmptyPageValidator(
                    document, this.pagesToUse);
        } else {
            emptyPageValidator = new EmptyPageValidator(
                    document, this.pagesToUse, this.clippingArea);
        }
        return emptyPageValidator;
    }
    
    
}
