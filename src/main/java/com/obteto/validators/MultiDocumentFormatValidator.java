/*
 * Checks a page format on every document in a group. hasFormat forwards the expected format and
 * pages to test to each DocumentValidator and returns this, so several format and page-set pairs
 * can be chained.
 */
package com.obteto.validators;

import com.obteto.DocumentFormat;
import com.obteto.pagefilter.PagesToUse;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentFormatValidator {

    private Vector documentValidators;

    protected MultiDocumentFormatValidator(Vector documentValidators) {
        this.documentValidators = documentValidators;
    }

    @Guarded public MultiDocumentFormatValidator hasFormat(
            DocumentFormat expectedFormat, PagesToUse pagesToTest) {
        // Both arguments go to the guard together, once, before any document is touched.
        GuardAspect.getInstance().guardValidatorPair(expectedFormat, pagesToTest);
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            // Each document receives the same pair, in list order.
            documentValidator.hasFormat(expectedFormat, pagesToTest);
        }
        return this;
    }
}
