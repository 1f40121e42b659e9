/*
 * Checks images across a group of documents. The constructor builds one ImageValidator per test
 * document up front, so the check methods can be called at once without a preparatory step. The
 * String and File forms forward directly to each validator. The InputStream form decodes the image
 * itself and stops at the first document that lacks it. containsOneImageOf returns nothing and so
 * ends the chain.
 */
package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PathResolver;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.ImageNotOnPageMessage;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

@ValidatorAnnotation
public class MultiDocumentImageValidator {

    /**
     * Filled once by the constructor and never replaced, so repeated checks all reuse the same
     * ImageValidators.
     */
    private Vector imageValidators;

    protected MultiDocumentImageValidator(Vector documentValidators) {
        imageValidators  = new Vector();
        
        // Only getTestDocument is taken from each DocumentValidator, and the documentValidators
        // Vector is not kept after construction.
        Iterator i = documentValidators.iterator();
        while(i.hasNext()) {
            DocumentValidator documentValidator = (DocumentValidator) i.next();
            final IDocument testDocument = documentValidator.getTestDocument();
            ImageValidator imageValidator = new ImageValidator(testDocument);
            imageValidators.add(imageValidator);
        }
        
    }

    @Guarded public MultiDocumentImageValidator containsImage(String imageFile, PagesToUse pagesToTest) {
        GuardAspect.getInstance().guardValidatorPair(imageFile, pagesToTest);
        
        Iterator i = this.imageValidators.iterator();
        while (i.hasNext()) {
            ImageValidator imageValidator = (ImageValidator) i.next();
            // The String path is passed through unchanged; each ImageValidator resolves it itself.
            imageValidator.containsImage(imageFile, pagesToTest);
        }
        return this;
    }

    @Guarded public MultiDocumentImageValidator containsImage(File imageFile, PagesToUse pagesToTest) {
        GuardAspect.getInstance().guardValidatorPair(imageFile, pagesToTest);
        
        Iterator i = this.imageValidators.iterator();
        while (i.hasNext()) {
            ImageValidator imageValidator = (ImageValidator) i.next();
            imageValidator.containsImage(imageFile, pagesToTest);
        }
        return this;
    }

    @Guarded public MultiDocumentImageValidator containsImage(InputStream imageStream, PagesToUse pagesToTest) {
        GuardAspect.getInstance().guardValidatorPair(imageStream, pagesToTest);
        final BufferedImage image;
        try {
            // The stream is decoded once and the same image is compared against every document,
            // since a stream can be read through only once and could not be handed to each
            // ImageValidator in turn.
            image = PathResolver.readImage(imageStream);
        
            Iterator i = this.imageValidators.iterator();
            while (i.hasNext()) {
                ImageValidator imageValidator = (ImageValidator) i.next();
                // The first document whose chosen pages lack the image ends the loop with an
                // exception naming that document, so later documents are not checked.
                if (!imageValidator.isImageOnPages(image, pagesToTest)) {
                    throw new ObteToValidationException(
                            new ImageNotOnPageMessage(
                            		imageValidator.getTestDocument(),
                                    "NN_IMAGE_FROM_STREAM"));
                }
            }
            return this;
        } catch (IOException e) {
            // A read failure in PathResolver.readImage is rewrapped so the checked IOException
            // does not leave this method; in that case no document has been checked.
            throw new ObteToValidationException(new GeneralOtherLibraryExceptionMessage(e));
        }
    }

    /**
     * Returns void, so nothing can be chained after it; each document's validator receives the
     * whole images array and the same pages.
     */
    @Guarded public void containsOneImageOf(
            BufferedImage[] images, PagesToUse pagesToTest) {
        GuardAspect.getInstance().guardValidatorPair(images, pagesToTest);
        
        Iterator i = this.imageValidators.iterator();
        while (i.hasNext()) {
            ImageValidator imageValidator = (ImageValidator) i.next();
            imageValidator.containsOneImageOf(images, pagesToTest);
        }
    }

}
