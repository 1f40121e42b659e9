/*
 * Builds the list of odd page numbers, 1, 3, 5 and so on up to the page count, reading the count
 * from either a renderer or a validation document and sharing one loop between both overloads.
 */
package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select odd pages when querying (b/g:1/3/5/7).
 * 
 */
@ValidatorAnnotation
public final class OddPages extends PagesToUse {

    /**
     * Create new <i>oddPage</i>.
     */
    private OddPages() {
        // use newInstance()
    }

    /**
     * Create {@link OddPages} marker.
     * 
     * @return odd pages object
     * 
     */
    public static synchronized OddPages newInstance() {
        return new OddPages();
    }

    @Override
    public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
        return this.listOddPages(renderer.getPageCount());
    }

    @Override
    public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
        int numberOfPages = document.getNumberOfPages();
        return listOddPages(numberOfPages);
    }

    private List listOddPages(int numberOfPages) {
        final List pagesList = new Vector(numberOfPages);

        // For 7 pages the loop yields 1, 3, 5, 7; a count of 0 or less gives an empty list.
        for (int i = 1; i <= numberOfPages; ++i) {
            if (isOddPage(i)) {
                pagesList.add(Integer.valueOf(i));
            }
        }

        return pagesList;
    }

    private boolean isOddPage(int page) {
        // The loop starts at 1, so the remainder here is never negative.
        return page % 2 == 1;
    }

}
