package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;

/**
 * Select pages in all pages in range when querying (b/g:2/3/4/5/6/7 p:- not:1).<br>
 * For example <b>after(1)</b> find entries on page 2 and so on.
 * 
 */
public class PagesAfter extends PagesToUse {
    private int startPage;

    /**
     * Create pages after <i>startPage</i>.
     * 
     * @param startPage first page to query
     */
    protected PagesAfter(final int startPage) {
        this.setStartPage(startPage);
    }

    @Override
    public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
        // The count is read on every call, so one object works for documents of any length.
        int numberOfPages = renderer.getPageCount();
		return listPageRange(startPage, numberOfPages);
    }

	@Override
	public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		int numberOfPages = document.getNumberOfPages();
		return listPageRange(startPage, numberOfPages);
	}

	private List listPageRange(final int startPage, int numberOfPages) {
		final List pagesList = new Vector(numberOfPages);

		// Ends at the page count; a start past it, e.g. after(7) on 7 pages, gives an empty list.
		for (int i = startPage; i <= numberOfPages; ++i) {
			pagesList.add(Integer.valueOf(i));
		}

		return pagesList;
	}

    private void setStartPage(final int startPage) {
        // Stored one higher because the given page is excluded: after(1) stores 2 and lists page 2
        // to the last page.
        this.startPage = startPage + 1;
    }
}
