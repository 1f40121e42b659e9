package com.obteto.validators;

import com.obteto.Constants;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.OutlineNode;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.PathResolver;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;
import com.obteto.messages.GeneralPageAvailableMessage;
import com.obteto.messages.ImageNotOnPageMessage;
import com.obteto.messages.ImagesNotOnPageMessage;
import com.obteto.pagefilter.AnyPageMarker;
import com.obteto.pagefilter.PagesToUse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.PageImage;
import obfuscated.ValidatorAnnotation;

/**
 * This Class will be used to validate the existence of an image.
 */
@ValidatorAnnotation
public final class ImageValidator extends AbstractValidator {

    /**
     * The source of the last image read. It is only used in the not-found message and is
     * overwritten on every call.
     */
    private String imageSource;

    protected ImageValidator(IDocument testDocument) {
        super(testDocument);
    }

    /**
     * Success if the document contains an identical picture on the given pages.
     * Comparison happens pixel by pixel. The original image file is compared to
     * the corresponding images used in the document.
     * 
     * @param file
     *            File with Image to be compared
     * @param pagesToUse on what pages the image should be looked for
     * @return ImageValidator
     */
    @Guarded
    public ImageValidator containsImage(File file, PagesToUse pagesToUse) {
        GuardAspect.getInstance().guardValidatorPair(file, pagesToUse);
        BufferedImage image;
        try {
            // Set before the file is read, so the failure message names the file even though the
            // image came from a path.
            imageSource = file.getAbsolutePath();
            image = PathResolver.readImage(file);
            if (isImageOnPages(image, pagesToUse)) {
                return this;
            }

        } catch (IOException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }

        throw new ObteToValidationException(new ImageNotOnPageMessage(
                testDocument, imageSource));

    }

    /**
     * Checks if a document contains a picture. Success if the document contains
     * an identical picture on the given pages. Comparison happens pixel by
     * pixel. The original image file is compared to the corresponding images
     * used in the document.
     * 
     * @param filename filename the image filename to compare to
     * @param pagesToUse on what pages the image should be looked for
     * @return ImageValidator
     */
    @Guarded
    public ImageValidator containsImage(String filename, PagesToUse pagesToUse) {
        GuardAspect.getInstance().guardValidatorPair(filename, pagesToUse);
        return containsImage(new File(filename), pagesToUse);
    }

    /**
     * Checks if a document contains a picture. Success if the document contains
     * an identical picture on any page. Comparison happens pixel by
     * pixel. The original image is compared to the corresponding images
     * used in the document.
     * 
     * @param stream inputstream with image to be compared
     * @param pagesToUse Ignored
     * @return ImageValidator
     */
    @Guarded
    public ImageValidator containsImage(InputStream stream,
            PagesToUse pagesToUse) {
        GuardAspect.getInstance().guardValidatorPair(stream, pagesToUse);
        BufferedImage image;
        try {
            // Stream input has no path, so a fixed label stands in for it in the failure message.
            imageSource = "NN_IMAGE_FROM_STREAM";
            image = PathResolver.readImage(stream);
            // The caller's pagesToUse is not used. A stream image is always searched on any page.
            if (isImageOnPages(image, Constants.ON_ANY_PAGE)) {
                return this;
            }
        } catch (IOException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }
        throw new ObteToValidationException(new ImageNotOnPageMessage(
                testDocument, imageSource));
    }

    /**
     * Checks if a document contains one of the pictures. Success if the
     * document contains one of the given pictures identically. Comparison happens
     * pixel by pixel. The original BufferedImages are compared to the
     * corresponding images used in the document.
     * 
     * @param images
     *            Array of the to be compared BufferedImages
     * @param pagesToUse
     *            to be searched
     * @return ImageValidator
     */
    @Guarded
    public ImageValidator containsOneImageOf(
            BufferedImage[] images, PagesToUse pagesToUse) {
        GuardAspect.getInstance().guardValidatorPair(images, pagesToUse);

        // The first image found ends the check. An empty array always fails.
        for (int i = 0; i < images.length; ++i) {
            if (isImageOnPages(images[i], pagesToUse)) {
                return this;
            }
        }
        throw new ObteToValidationException(new ImagesNotOnPageMessage(
                testDocument));
    }

    protected boolean isImageOnPages(BufferedImage image,
            PagesToUse pagesToUse) {

        // A match is decided by pageImage.equals(node) against each image node of the document.
        OutlineNode pageImage = new PageImage(image);
        List pageNumbers = pagesToUse
                .getPageNumbersInEffect(testDocument);
        // An empty page selection fails before any image is compared.
        Assertions.assertNotEmpty(new GeneralPageAvailableMessage(testDocument),
                pageNumbers);

        // Each node's pages are the page numbers where that image appears, and they are
        // compared with the selected page numbers.
        Map images = testDocument.getImages();
        for (Iterator iterator = images.values().iterator(); iterator.hasNext();) {
            OutlineNode node = (OutlineNode) iterator.next();
            Vector imagePages = node.getPages();
            boolean containsAll = containsAllPages(imagePages, pageNumbers);
            boolean hasAny = hasAnyPageIn(imagePages, pageNumbers);
            // Under any page, one shared page is enough. Otherwise the image must appear on every
            // selected page.
            boolean anyPage = pagesToUse instanceof AnyPageMarker;
            if (anyPage && hasAny && pageImage.equals(node)) {
                // if the image was detected we are done
                return true;
            }
            if (containsAll && pageImage.equals(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the image appears on every requested page.
     */
    private boolean containsAllPages(Vector listOfPages, List pages) {
        return listOfPages.containsAll(pages);
    }

    /**
     * True when at least one page of the image is among the requested pages. Without image pages,
     * this is false.
     */
    private boolean hasAnyPageIn(Vector listOfPages, List pages) {
		Iterator iter = listOfPages.iterator(); 
		while (iter.hasNext()) {
			Integer element = (Integer) iter.next();
			if (pages.contains(element)) {
				return true;
			}
		}
		return false;
    }

}
