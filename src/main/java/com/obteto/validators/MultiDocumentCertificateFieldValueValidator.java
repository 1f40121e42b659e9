/*
 * Applies one expected subject-field value to the per-document value validators built by
 * MultiDocumentCertificateFieldValidator.havingSubjectField, then returns that field validator so
 * the chain can name another field.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentCertificateFieldValueValidator {

    /**
     * CertificateFieldValueValidator items, one per document, in the order havingSubjectField
     * created them; the cast in withValue relies on that type.
     */
    private Vector           valueValidators;
    private MultiDocumentCertificateFieldValidator fieldValidator;

    protected MultiDocumentCertificateFieldValueValidator(Vector valueValidators, MultiDocumentCertificateFieldValidator fieldValidator) {
        this.valueValidators = valueValidators;
        this.fieldValidator = fieldValidator;
    }

    @Guarded public MultiDocumentCertificateFieldValidator withValue(String subjectFieldValue) {
        GuardAspect.getInstance().guardValidator(subjectFieldValue);
        
        Iterator i = valueValidators.iterator();
        while (i.hasNext()) {
            CertificateFieldValueValidator valueValidator = (CertificateFieldValueValidator) i.next();
            valueValidator.withValue(subjectFieldValue);
        }
        // Returning the creating field validator rather than this lets calls alternate:
        // havingSubjectField, withValue, havingSubjectField, withValue.
        return fieldValidator;
    }

}
