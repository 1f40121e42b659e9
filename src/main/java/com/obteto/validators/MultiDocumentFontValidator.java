/*
 * Groups font checks over several documents. hasFont gathers one font-name validator per document
 * and passes them to a MultiDocumentFontNameValidator that later returns here. hasFonts fills
 * fontValidators, which ofThisTypeOnly, matchingXML and matchingXPath then walk. hasFont does not
 * fill that list, so hasFonts must be called before those three methods.
 */
package com.obteto.validators;

import com.obteto.FontType;
import com.obteto.XPathExpression;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentFontValidator {

    private Vector documentValidators;
    /**
     * Null until hasFonts runs; each call replaces it with fresh validators obtained from the
     * document validators.
     */
    private Vector fontValidators;

    
    
    protected MultiDocumentFontValidator(Vector documentValidators) {
        this.documentValidators = documentValidators;
    }

    public MultiDocumentFontNameValidator hasFont() {
        Vector fontNameValidators = new Vector();
        Iterator i = documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            fontNameValidators.add(documentValidator.hasFont());
        }
        // Handing over this lets the name validator return here, but fontValidators stays as it
        // was, so a chain such as hasFont().withNameContaining(x).matchingXML(f) needs hasFonts to
        // have been called earlier.
        return new MultiDocumentFontNameValidator(fontNameValidators,this);
    }

    public MultiDocumentFontValidator hasFonts() {
        // Rebuilt on every call, so validators from an earlier hasFonts are dropped.
        fontValidators = new Vector();
        Iterator i = documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            
            FontValidator fontValidator = documentValidator.hasFonts();
            fontValidators.add(fontValidator);
        }
        return this;
    }

    @Guarded public MultiDocumentFontValidator ofThisTypeOnly(FontType fontType) {
        GuardAspect.getInstance().guardValidator(fontType);
        
        // If hasFonts never ran, fontValidators is null and this throws NullPointerException.
        Iterator i = this.fontValidators.iterator();
        while(i.hasNext()) {
            FontValidator fontValidator = (FontValidator) i.next();
            fontValidator.ofThisTypeOnly(fontType);
        }
        return this;
    }

    @Guarded public MultiDocumentFontValidator matchingXML(File expectedFonts) {
        GuardAspect.getInstance().guardValidator(expectedFonts);
        
        Iterator i = this.fontValidators.iterator();
        while(i.hasNext()) {
            FontValidator fontValidator = (FontValidator) i.next();
            fontValidator.matchingXML(expectedFonts);
        }
        return this;
    }

    @Guarded public MultiDocumentFontValidator matchingXML(String expectedFonts) {
        GuardAspect.getInstance().guardValidator(expectedFonts);
        
        Iterator i = this.fontValidators.iterator();
        while(i.hasNext()) {
            FontValidator fontValidator = (FontValidator) i.next();
            fontValidator.matchingXML(expectedFonts);
        }
        return this;
    }

    @Guarded public MultiDocumentFontValidator matchingXPath(XPathExpression expression) {
        GuardAspect.getInstance().guardValidator(expression);
        
        Iterator i = this.fontValidators.iterator();
        while(i.hasNext()) {
            FontValidator fontValidator = (FontValidator) i.next();
            fontValidator.matchingXPath(expression);
        }
        return this;
    }
}
