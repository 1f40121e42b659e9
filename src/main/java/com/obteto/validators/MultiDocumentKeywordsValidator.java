/*
 * Adds keyword checks to the property-check machinery it inherits. hasKeywords collects one
 * keywords validator per document and installs the list through setPropertyValidators, so the
 * inherited value checks such as containing or matchingRegex then run against keywords.
 * hasNoKeywords forwards directly to each DocumentValidator and returns the group validator.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class MultiDocumentKeywordsValidator extends MultiDocumentPropertyValidator {

    /**
     * The same references the superclass holds in its protected fields, kept again here under
     * private names.
     */
    private Vector documentValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentKeywordsValidator(Vector documentValidators, 
            MultiDocumentValidator multiDocumentValidator) {
        super(documentValidators, multiDocumentValidator);
        this.documentValidators = documentValidators;
        this.multiDocumentValidator = multiDocumentValidator;
    }

    public MultiDocumentKeywordsValidator hasKeywords() {
        Vector keywordsValidators = new Vector();
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            keywordsValidators.add(documentValidator.hasKeywords());
        }
        // The inherited value checks cast each element to PropertyValidator, so each result of
        // hasKeywords must be of that type for them to work.
        setPropertyValidators(keywordsValidators);
        // Returns this typed as the keywords validator; the inherited value checks then return the
        // group validator.
        return this;
    }

    public MultiDocumentValidator hasNoKeywords() {
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            // Needs no earlier hasKeywords call, because it works on documentValidators directly.
            documentValidator.hasNoKeywords();
        }
        return multiDocumentValidator;
    }

   
}
