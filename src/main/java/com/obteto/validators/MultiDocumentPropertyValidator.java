/*
 * Checks a named document property, or keywords through a subclass, across a group of documents.
 * hasProperty collects one PropertyValidator per document into propertyValidators. Each value
 * check (matchingComplete, containing, notContaining, startingWith, endingWith, matchingRegex,
 * notMatchingRegex) walks that list and returns the shared MultiDocumentValidator. hasNoProperty
 * instead works directly on documentValidators. A subclass can supply its own list through
 * setPropertyValidators.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentPropertyValidator {

    /**
     * Null until one of those calls runs; every value-check method walks it and throws
     * NullPointerException if it is still null.
     */
    private Vector propertyValidators; //is set by hasProperty and hasKeywords
    
    /**
     * Protected so subclasses can reach them; hasProperty and hasNoProperty read
     * documentValidators directly.
     */
    protected Vector documentValidators;
    protected MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentPropertyValidator(Vector documentValidators, 
            MultiDocumentValidator multiDocumentValidator) {
        this.documentValidators = documentValidators;
        this.multiDocumentValidator = multiDocumentValidator;
    }

    @Guarded public MultiDocumentPropertyValidator hasProperty(String propertyName) {
        GuardAspect.getInstance().guardValidator(propertyName);
        
        this.propertyValidators = new Vector(); // overriding setPropertyValidators
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            // Each result is kept in document order; the value checks cast it back to
            // PropertyValidator.
            PropertyValidator propertyValidator = documentValidator.hasProperty(propertyName);
            propertyValidators.add(propertyValidator);
        }
        // Returns this, not the group validator, so exactly one value check can follow in the
        // chain.
        return this;
    }

    /** @see DocumentValidator#hasNoProperty(String) */
    @Guarded public MultiDocumentValidator hasNoProperty(String propertyName) {
        // Needs no earlier hasProperty call, because it uses documentValidators rather than
        // propertyValidators.
        GuardAspect.getInstance().guardValidator(propertyName);
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            documentValidator.hasNoProperty(propertyName);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#matchingComplete(String) */
    @Guarded public MultiDocumentValidator matchingComplete(String expectedValue) {
        GuardAspect.getInstance().guardValidator(expectedValue);
        
        // Walks whichever list was stored last, from hasProperty or setPropertyValidators,
        // applying the same expected value to each document.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.matchingComplete(expectedValue);
        }
        
        // Returning the group validator means one value check per hasProperty in a chain; a second
        // condition on the same property needs another hasProperty call, which builds fresh
        // validators.
        return multiDocumentValidator; 
    }

    /** @see PropertyValidator#containing(String) */
    @Guarded public MultiDocumentValidator containing(String expectedValue) {
        GuardAspect.getInstance().guardValidator(expectedValue);
        
        // Forwards a substring expectation; like every check here, it needs propertyValidators to
        // be set.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.containing(expectedValue);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#notContaining(String) */
    @Guarded public MultiDocumentValidator notContaining(String expectedValue) {
        GuardAspect.getInstance().guardValidator(expectedValue);
        
        // Forwards the negated substring expectation in document order.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.notContaining(expectedValue);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#startingWith(String) */
    @Guarded public MultiDocumentValidator startingWith(String expectedValue) {
        GuardAspect.getInstance().guardValidator(expectedValue);
        
        // Forwards a prefix expectation in document order.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.startingWith(expectedValue);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#endingWith(String) */
    @Guarded public MultiDocumentValidator endingWith(String expectedValue) {
        GuardAspect.getInstance().guardValidator(expectedValue);
        
        // Forwards a suffix expectation in document order.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.endingWith(expectedValue);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#matchingRegex(String) */
    @Guarded public MultiDocumentValidator matchingRegex(String expectedRegex) {
        GuardAspect.getInstance().guardValidator(expectedRegex);
        
        // The regex string is forwarded as given; compiling and matching it are left to each
        // PropertyValidator.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.matchingRegex(expectedRegex);
        }
        return multiDocumentValidator;
    }

    /** @see PropertyValidator#notMatchingRegex(String) */
    @Guarded public MultiDocumentValidator notMatchingRegex(String expectedRegex) {
        GuardAspect.getInstance().guardValidator(expectedRegex);
        
        // Forwards the negated regex expectation to each document in turn.
        Iterator i = this.propertyValidators.iterator();
        while(i.hasNext()) {
            PropertyValidator propertyValidator = (PropertyValidator) i.next();
            propertyValidator.notMatchingRegex(expectedRegex);
        }
        return multiDocumentValidator;
    }

    /**
     * Lets a subclass install its own per-document validators; the Vector is stored by reference,
     * and its items must be PropertyValidator for the casts in the value checks to succeed.
     */
    protected void setPropertyValidators(Vector propertyValidators) {
        this.propertyValidators = propertyValidators;
    }
}
