/*
 * Asserts one expected encryption length on every document in a group by forwarding it to each
 * DocumentValidator in order, then returns the shared MultiDocumentValidator so the chain
 * continues at group level.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

import org.aspectj.runtime.internal.Conversions;

@ValidatorAnnotation
public class MultiDocumentEncryptionValidator {

    private Vector documentValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentEncryptionValidator(Vector documentValidators,
            MultiDocumentValidator multiDocumentValidator) {
        this.documentValidators  = documentValidators;
        this.multiDocumentValidator = multiDocumentValidator;
    }

    @Guarded public MultiDocumentValidator hasEncryptionLength(int encryptionLength) {
        // Conversions.intObject boxes the primitive int so the object-taking guard can receive it.
        GuardAspect.getInstance().guardValidator(Conversions.intObject(encryptionLength));
        
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            documentValidator.hasEncryptionLength(encryptionLength);
        }
        // Returning the parent rather than this means one length check per step of the chain.
        return multiDocumentValidator;
    }

}
