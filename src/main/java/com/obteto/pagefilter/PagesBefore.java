package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;

/**
 * Select pages on all pages (b/g:1/2/3/4/5/6 p:- n:7).
 * <p>
 * For example <b>before(4)</b> find entries on page 1,2,3 and so on.
 * 
 */
public class PagesBefore extends PagesToUse {
	private int endPage;

	/**
	 * Create pages before passed <i>endPage</i> parameter
	 * 
	 * @param endPage last page to query
	 */
	protected PagesBefore(final int endPage) {
		this.setEndPage(endPage);
	}

	@Override
	public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
		// Neither overload reads the document; the range depends only on the stored end, and
		// before(1) or lower gives an empty list.
		return listPageRange(1, endPage);
	}

	@Override
	public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		return listPageRange(1, endPage);
	}

    private List listPageRange(int firstPage, int lastPage) {
        final List pagesList = new Vector(lastPage);

        for (int i = firstPage; i <= lastPage; ++i) {
            pagesList.add(Integer.valueOf(i));
        }

        return pagesList;
    }

    private void setEndPage(int endPage) {
        // Stored one lower because the given page is excluded: before(4) stores 3 and lists 1, 2,
        // 3.
        this.endPage = endPage - 1;
    }
}
