package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Collects one CertificateFieldValidator per document through add(). The list starts empty.
 */
@ValidatorAnnotation
public class MultiDocumentCertificateFieldValidator {

    private Vector fieldValidators = new Vector();

    
    protected MultiDocumentCertificateFieldValidator() {}

    @Guarded public void add(CertificateFieldValidator validator) {
        GuardAspect.getInstance().guardValidator(validator);
        fieldValidators.add(validator);
    }

    /**
     * Builds one value validator per collected field validator, in the same order. If nothing was
     * added, a later withValue() checks nothing.
     */
    @Guarded public MultiDocumentCertificateFieldValueValidator havingSubjectField(String fieldName) {
        GuardAspect.getInstance().guardValidator(fieldName);
        
        // for each document validator a valueValidator would be needed.
        // create vector of value validators to hand over for later evaluation.
        Vector valueValidators = new Vector();
        Iterator i = this.fieldValidators.iterator();
        while (i.hasNext()) {
            CertificateFieldValidator valueValidator = (CertificateFieldValidator) i.next();
            valueValidators.add(valueValidator.havingSubjectField(fieldName));
        }
        // pass vector of value validators and this validator for the "with"
        MultiDocumentCertificateFieldValueValidator result = 
            new MultiDocumentCertificateFieldValueValidator(valueValidators,this);
        return result;
    }


}
