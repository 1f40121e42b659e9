/*
 * Checks document permissions across a group. hasPermission asks each DocumentValidator for a
 * PermissionValidator and stores them in permissionValidators. Every to... method then passes the
 * same guarded expectation to each of them in document order and returns this, so several
 * permissions can be chained, for example
 * hasPermission().toPrint(Boolean.TRUE).toCopyContent(Boolean.FALSE). The to... methods depend on
 * hasPermission having run first.
 */
package com.obteto.validators;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentPermissionValidator {

    /**
     * Kept only so hasPermission can build permissionValidators from it.
     */
    private Vector documentValidators;
    /**
     * Null until hasPermission runs; each call replaces it with a fresh list instead of adding to
     * it.
     */
    private Vector permissionValidators;

    
    protected MultiDocumentPermissionValidator(Vector documentValidators) {
        this.documentValidators      = documentValidators;
    }
    
    public MultiDocumentPermissionValidator hasPermission() {
        // Rebuilt on every call, so a second hasPermission in a chain drops the earlier
        // validators.
        permissionValidators = new Vector();
        Iterator i = this.documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            
            PermissionValidator permissionValidator = documentValidator.hasPermission();
            permissionValidators.add(permissionValidator);
        }
        return this;
    }

    /**
     * Boolean rather than boolean, so the expectation reaches the guard as an object.
     */
    @Guarded public MultiDocumentPermissionValidator toPrint(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        // If hasPermission never ran, permissionValidators is null and this throws
        // NullPointerException; the same holds for every to... method below.
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toPrint(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk as toPrint, forwarding the copy-content expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toCopyContent(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toCopyContent(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the screen-reader expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toAllowScreenReaders(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toAllowScreenReaders(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the degraded-quality printing expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toPrintInDegradedQuality(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toPrintInDegradedQuality(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the form-filling expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toFillInFields(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toFillInFields(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the content-extraction expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toExtractContent(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toExtractContent(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the content-modification expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toModifyContent(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toModifyContent(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the document-assembly expectation.
     */
    @Guarded public MultiDocumentPermissionValidator toAssembleDocument(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toAssembleDocument(expectedPermission);
        }
        return this;
    }

    /**
     * Same walk, forwarding the annotation-modification expectation; like the others it returns
     * this so the chain can continue.
     */
    @Guarded public MultiDocumentPermissionValidator toModifyAnnotations(Boolean expectedPermission) {
        GuardAspect.getInstance().guardValidator(expectedPermission);
        
        Iterator i = this.permissionValidators.iterator();
        while(i.hasNext()) {
            PermissionValidator permissionValidator = (PermissionValidator) i.next();
            permissionValidator.toModifyAnnotations(expectedPermission);
        }
        return this;
    }

}
