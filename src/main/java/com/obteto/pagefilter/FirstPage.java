package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select first page.
 * 
 */
@ValidatorAnnotation
public final class FirstPage extends PagesToUse {
    
    /**
     * Private, so instances come only from newInstance().
     */
    private FirstPage() {
        // use newInstance()
    }

    /**
     * Create new {@link FirstPage} marker.
     * 
     * @return  first page marker
     */
    public static synchronized FirstPage newInstance() {
        return new FirstPage();
    }

    /**
     * Get page number for page to query in-effect.
     * 
     * @param renderer        the document {@link PdfPageRenderer}
     * 
     * @return                 list of page numbers
     * 
     */
    @Override
    public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
        return firstPageNumbers();
    }

    @Override
	public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		return firstPageNumbers();
	}

    /**
     * Page 1 is returned without consulting the document, so it is listed whatever the page count.
     */
    private List firstPageNumbers() {
        final List pagesList = new Vector();
        pagesList.add(Integer.valueOf(1));
        return pagesList;
    }
}
