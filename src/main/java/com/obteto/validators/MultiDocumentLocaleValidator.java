/*
 * Forwards locale expectations to every document in a group. The String and Locale forms of
 * hasLocale and hasNoLocale each walk documentValidators in order and return the parent
 * MultiDocumentValidator, so each locale expectation is a single step in the chain.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentLocaleValidator {

    private Vector documentValidators;
    /**
     * The group validator that every method returns, so the chain goes back to group level after
     * one locale check.
     */
    private MultiDocumentValidator parentValidator;

    protected MultiDocumentLocaleValidator(Vector documentValidators,
            MultiDocumentValidator parentValidator) {
        this.documentValidators = documentValidators;
        this.parentValidator = parentValidator;
    }

    /**
     * The expected locale is passed to each DocumentValidator as the given String; any parsing is
     * left to DocumentValidator.hasLocale.
     */
    @Guarded public MultiDocumentValidator hasLocale(String expectedLocale) {
        GuardAspect.getInstance().guardValidator(expectedLocale);
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            documentValidator.hasLocale(expectedLocale);
        }
        return parentValidator;
    }

    /**
     * Same walk as the String form, forwarding the Locale object itself.
     */
    @Guarded public MultiDocumentValidator hasLocale(Locale expectedLocale) {
        GuardAspect.getInstance().guardValidator(expectedLocale);
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            documentValidator.hasLocale(expectedLocale);
        }
        return parentValidator;
    }

    /**
     * Takes no argument, so there is no guard call; each document is checked for having no locale.
     */
    public MultiDocumentValidator hasNoLocale() {
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            documentValidator.hasNoLocale();
        }
        return parentValidator;
    }
    
}
