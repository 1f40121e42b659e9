package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select multiple pages when querying (b/g:2/3/4/5).
 * 
 */
@ValidatorAnnotation
public class PagesToUseFromTo extends PagesToUse {
	private int fromPage;
	private int toPage;

	/**
	 * Create {@link PagesToUseFromTo} marker from <i>firstPage</i> to <i>toPage</i>
	 * 
	 * @param firstPage first page to query
	 * 
	 */
	public PagesToUseFromTo(int firstPage) {
		this.fromPage = firstPage;
	}

	/**
	 * Create {@link PagesToUse} marker from <i>firstPage</i> to <i>toPage</i> when
	 * used with {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int page)}
	 * 
	 * @param page last page to query
	 * @return range object
	 * 
	 */
	public PagesToUse to(int page) {
		// Sets the end on this same object and returns it, so spanningFrom(2).to(5) is one
		// instance; calling to() again replaces the end.
		this.toPage = page;
		return this;
	}

	@Override
	public List getPageNumbersInEffect(final PdfPageRenderer renderer) {
		// Neither overload reads the document; the list depends only on fromPage and toPage.
		return this.listPages(fromPage, toPage);
	}

	@Override
	public List getPageNumbersInEffect(final IDocumentForValidationModules document) {
		return this.listPages(fromPage, toPage);
	}

	private List listPages(int from, int to) {
		final List pagesList = new Vector();

		for (int i = from; i <= to; i++) {
			pagesList.add(Integer.valueOf(i));
		}

		return pagesList;
	}
}
