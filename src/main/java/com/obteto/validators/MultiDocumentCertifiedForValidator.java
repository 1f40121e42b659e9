/*
 * Runs certification checks over a group of documents by wrapping each DocumentValidator's test
 * document in a new CertifiedForValidator and calling the matching check on it. Both methods walk
 * documentValidators in order and return the shared MultiDocumentValidator, so the chain carries
 * on at group level.
 */
package com.obteto.validators;

import com.obteto.CertifiedFor;
import com.obteto.internal.spi.IDocument;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentCertifiedForValidator {

    /**
     * Read only through getTestDocument; these DocumentValidators do not perform the certification
     * checks themselves.
     */
    private Vector documentValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentCertifiedForValidator(Vector documentValidators,
            MultiDocumentValidator multiDocumentValidator) {
        this.documentValidators  = documentValidators;
        this.multiDocumentValidator = multiDocumentValidator;
    }

    public MultiDocumentValidator isCertified() {
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            
            final IDocument testDocument = documentValidator.getTestDocument();
            // The CertifiedForValidator is neither kept nor is the call's return value used, so
            // only what the call itself does for each document matters.
            new CertifiedForValidator(testDocument).isCertified();
        }
        return multiDocumentValidator;
    }

    @Guarded public MultiDocumentValidator isCertifiedFor(
            CertifiedFor expectedCertifiedFor) {
        // The expected value reaches the guard once, before any document is visited.
        GuardAspect.getInstance()
                .guardValidator(expectedCertifiedFor);
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();

            final IDocument testDocument = documentValidator.getTestDocument();
            // The same expectedCertifiedFor object is checked against each document in turn.
            new CertifiedForValidator(testDocument)
                    .isCertifiedFor(expectedCertifiedFor);
        }
        return multiDocumentValidator;
    }

    
}
