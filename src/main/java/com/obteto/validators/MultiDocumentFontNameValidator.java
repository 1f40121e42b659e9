/*
 * Applies a font-name substring condition to the per-document font-name validators created by
 * MultiDocumentFontValidator.hasFont, then returns that font validator so the chain can go on with
 * more font checks.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentFontNameValidator {

    /**
     * FontNameValidator items in document order; both methods cast each element to that type.
     */
    private Vector fontNameValidators;
    private MultiDocumentFontValidator fontValidator;

    protected MultiDocumentFontNameValidator(Vector fontNameValidators, MultiDocumentFontValidator fontValidator) {
        this.fontNameValidators = fontNameValidators;
        this.fontValidator = fontValidator;
    }

    @Guarded public MultiDocumentFontValidator withNameContaining(String fontName) {
        GuardAspect.getInstance().guardValidator(fontName);
        
        Iterator i = fontNameValidators.iterator();
        while (i.hasNext()) {
            FontNameValidator fontNameValidator = (FontNameValidator) i.next();
            fontNameValidator.withNameContaining(fontName);
        }
        return fontValidator;
    }

    @Guarded public MultiDocumentFontValidator withNameNotContaining(String fontName) {
        GuardAspect.getInstance().guardValidator(fontName);
        
        // Mirrors withNameContaining but forwards the negated condition; because each method
        // returns the parent, checking a second name requires going through hasFont again.
        Iterator i = fontNameValidators.iterator();
        while (i.hasNext()) {
            FontNameValidator fontNameValidator = (FontNameValidator) i.next();
            fontNameValidator.withNameNotContaining(fontName);
        }
        return fontValidator;
    }

}
