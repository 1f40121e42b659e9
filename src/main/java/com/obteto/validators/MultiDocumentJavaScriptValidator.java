/*
 * Compares the JavaScript in each document of a group with expectations. hasJavaScript collects
 * one JavaScriptValidator per document into javaScriptValidators, and every check walks that list
 * in order and returns this, so checks can be chained, but only after hasJavaScript has run. The
 * InputStream and Reader forms of equalsTo read the expectation into a String once and forward it
 * as a matchingComplete check, while the String and File forms forward equalsTo unchanged.
 */
package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.util.PathResolver;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Checks if the JavaScript in each document matches an expected result.
 */
@ValidatorAnnotation
public class MultiDocumentJavaScriptValidator {

    /**
     * Kept only so hasJavaScript can build javaScriptValidators from it.
     */
    private Vector documentValidators;
    /**
     * Null until hasJavaScript runs; each call replaces it, so the check methods below throw
     * NullPointerException if it was never called.
     */
    private Vector javaScriptValidators;

    protected MultiDocumentJavaScriptValidator(Vector documentValidators) {
        this.documentValidators = documentValidators;
    }

    public MultiDocumentJavaScriptValidator hasJavaScript() {
        javaScriptValidators = new Vector();
        Iterator i = documentValidators.iterator();
        while (i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            JavaScriptValidator javaScriptValidator = documentValidator.hasJavaScript();
            javaScriptValidators.add(javaScriptValidator);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator equalsTo(InputStream expectedJavaScript) {
        GuardAspect.getInstance().guardValidator(expectedJavaScript);
        final String expectedJavaScriptAsString;
        try {
            // Reading the whole stream once up front gives every document the same text; passing
            // the stream along would leave later documents with a stream already read to its end.
            expectedJavaScriptAsString = PathResolver.readString(expectedJavaScript);
        } catch (IOException e) {
            // Read failures are wrapped before the loop starts, so when reading fails no document
            // is checked.
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }

        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            // The read text goes to matchingComplete, not equalsTo, so this overload acts like
            // matchingComplete(String) on the stream's contents.
            javaScriptValidator.matchingComplete(expectedJavaScriptAsString);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator equalsTo(Reader expectedJavaScript) {
        GuardAspect.getInstance()
                .guardValidator(expectedJavaScript);
        final String expectedJavaScriptAsString;
        try {
            // Same approach as the InputStream form: read once, then check each document with
            // matchingComplete.
            expectedJavaScriptAsString = PathResolver.readString(expectedJavaScript);
        } catch (IOException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }
        
        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            javaScriptValidator.matchingComplete(expectedJavaScriptAsString);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator equalsTo(String expectedJavaScript) {
        GuardAspect.getInstance().guardValidator(expectedJavaScript);
        
        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            // Unlike the stream and reader forms, the String is forwarded to
            // JavaScriptValidator.equalsTo unchanged.
            javaScriptValidator.equalsTo(expectedJavaScript);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator equalsTo(File javaScriptFile) {
        GuardAspect.getInstance()
                .guardValidator(javaScriptFile);
        
        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            // The File is not read here; each JavaScriptValidator receives the File object itself.
            javaScriptValidator.equalsTo(javaScriptFile);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator containing(String expectedJavaScript) {
        GuardAspect.getInstance().guardValidator(expectedJavaScript);
        
        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            // Forwards a partial-match expectation to each document in list order.
            javaScriptValidator.containing(expectedJavaScript);
        }
        return this;
    }

    @Guarded public MultiDocumentJavaScriptValidator matchingComplete(String completeJavaScript) {
        GuardAspect.getInstance().guardValidator(completeJavaScript);
        
        Iterator i = javaScriptValidators.iterator();
        while (i.hasNext()) {
            JavaScriptValidator javaScriptValidator = (JavaScriptValidator) i.next();
            // Same forwarding the stream and reader overloads of equalsTo use after reading their
            // input.
            javaScriptValidator.matchingComplete(completeJavaScript);
        }
        return this;
    }
}
