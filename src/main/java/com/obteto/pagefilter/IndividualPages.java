package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select individual pages to query.<br>
 * Note: Use an instance of this class to group individual pages to query in one document scope.
 * 
 */
@ValidatorAnnotation
public class IndividualPages extends PagesToUse {
    
    private int[] pageNumbers;

    /**
     * Create the individual pages marker using <i>pageNumbers</i>.
     * 
     * @param pageNumbers   individual page numbers
     */
    public IndividualPages(int... pageNumbers) {
        // The varargs array is kept as passed, so changing an explicitly passed array later
        // changes the pages queried.
        this.pageNumbers = pageNumbers;
    }

    /**
     * Get page numbers to query.
     * 
     * @param renderer
     *            the document {@link PdfPageRenderer}
     * @return list of page numbers to query
     * 
     */
    @Override
    public List getPageNumbersInEffect(final PdfPageRenderer renderer) {
        // The document is not consulted: numbers come back in the given order, with duplicates and
        // any out-of-range pages kept.
        return this.listPages(pageNumbers);
    }

	@Override
	public List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		return this.listPages(pageNumbers);
	}

    private List listPages(int... pages) {
        final List pagesList = new Vector(pages.length + 1);

        for (int i = 0; i < pages.length; i++) {
            pagesList.add(Integer.valueOf(pages[i]));
        }

        return pagesList;
    }
}
