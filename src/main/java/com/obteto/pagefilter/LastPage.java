package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select last page when querying (b/g:7 p:- not:1/2/3/4/5/6).
 * 
 */
@ValidatorAnnotation
public final class LastPage extends PagesToUse {

    /**
     * Create new {@link LastPage}.
     */
    private LastPage() {
        // use newInstance()
    }

    /**
     * Create default {@link com.obteto.pagefilter.LastPage}.
     * 
     * @return  last page marker
     * 
     */
    public static synchronized LastPage newInstance() {
        return new LastPage();
    }

    /**
     * Get page number for last page.
     * 
     * @param renderer  the document {@link PdfPageRenderer}
     * 
     * @return the last page number
     * 
     */
    @Override
    public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
        return this.listLastPage(renderer.getPageCount());
    }

    @Override
	public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		final int numberOfPages = document.getNumberOfPages();
		return listLastPage(numberOfPages);
	}

    private List listLastPage(int numberOfPages) {
        final List pagesList = new Vector(numberOfPages);
        // The page count is the last page number, e.g. 7 for a 7-page document; a document with 0
        // pages yields a list holding 0.
        pagesList.add(Integer.valueOf(numberOfPages));
        return pagesList;
    }

}
