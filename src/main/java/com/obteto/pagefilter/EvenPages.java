/*
 * Builds the list of even page numbers up to the page count, read from either a renderer or a
 * validation document; both overloads share one loop. Each call returns a new list.
 */
package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select even pages when querying (b/g:2/4/6 p:- not:1/3/5/7)
 * 
 */
@ValidatorAnnotation
public final class EvenPages extends PagesToUse {
	/**
	 * Create new {@link EvenPages}.
	 */
	private EvenPages() {}

	/**
	 * Create default {@link com.obteto.pagefilter.EvenPages}.
	 * 
	 * @return even pages marker
	 * 
	 */
	public static synchronized EvenPages newInstance() {
		return new EvenPages();
	}

	@Override
	public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
		return this.listEvenPages(renderer.getPageCount());
	}

	@Override
	public synchronized List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		int numberOfPages = document.getNumberOfPages();
		return listEvenPages(numberOfPages);
	}

	private List listEvenPages(int numberOfPages) {
		// The capacity is the full page count, though only about half of it gets filled.
		final List pagesList = new Vector(numberOfPages);

		// Pages are numbered from 1, so a count of 7 yields 2, 4, 6, and a count of 0 or less
		// yields an empty list.
		for (int i = 1; i <= numberOfPages; ++i) {
			if (isEvenPage(i)) {
				pagesList.add(Integer.valueOf(i));
			}
		}

		return pagesList;
	}

	private boolean isEvenPage(int page) {
		return page % 2 == 0;
	}

}
