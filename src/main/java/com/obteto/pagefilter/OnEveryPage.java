package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;
import java.util.Vector;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Select every page when querying (b/g:1/2/3/4/5/6/7 p:- not: -)
 * 
 */
@ValidatorAnnotation
public class OnEveryPage extends PagesToUse {
	/**
	 * Protected constructor
	 */
	protected OnEveryPage() {
		// use newInstance()
	}

	/**
	 * Create default {@link com.obteto.pagefilter.OnEveryPage} using every page as
	 * query scope.
	 * 
	 * @return every page marker
	 * 
	 */
	public static synchronized OnEveryPage newInstance() {
		// OnAnyPage hides this with a static method of the same name, so the class named at the
		// call decides which marker is built.
		return new OnEveryPage();
	}

	/**
	 * Create a {@link PagesToUse} marker for using pages after start page, and
	 * skipping <i>startpage</i>. for example <b>after(1)</b> is used for starting
	 * search match on page 2
	 * <p>
	 * You can use {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param startPage the start page (this page will be skipped)
	 * @return pages to query
	 * 
	 */
	public static synchronized PagesToUse after(final int startPage) {
		// after(n) skips page n itself; after(1) on a 7-page document gives pages 2 to 7.
		return newPagesAfter(startPage);
	}

	/**
	 * Create a {@link PagesToUse} marker for using pages up to the passed page.
	 * <p>
	 * for example {@code before(4)} is used for search matches on pages 1 to 3
	 * <p>
	 * You can use {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param stopPage last page to query
	 * @return pages to query
	 * 
	 */
	public static synchronized PagesToUse before(final int stopPage) {
		// before(n) stops at n-1 and ignores the page count; before(4) gives 1, 2, 3 for any
		// document.
		return newPagesBefore(stopPage);
	}

	/**
	 * Get all page numbers for document query.
	 * 
	 * @param renderer the document {@link PdfPageRenderer}
	 * 
	 * @return list of all page numbers
	 * 
	 */
	@Override
	public synchronized List getPageNumbersInEffect(final PdfPageRenderer renderer) {
		// Only the page count is used, so both overloads list the same pages.
		return listAllPages(renderer.getPageCount());
	}

	@Override
	public synchronized List getPageNumbersInEffect(IDocumentForValidationModules document) {
		int numberOfPages = document.getNumberOfPages();
		return listAllPages(numberOfPages);
	}

	/**
	 * Pages are 1-based; a document with 0 pages gives an empty list.
	 */
	private List listAllPages(int numberOfPages) {
		final List pagesList = new Vector(numberOfPages);

		for (int i = 1; i <= numberOfPages; ++i) {
			pagesList.add(Integer.valueOf(i));
		}

		return pagesList;
	}

	private static PagesAfter newPagesAfter(final int startPage) {
		return new PagesAfter(startPage);
	}

	private static PagesBefore newPagesBefore(final int stopPage) {
		return new PagesBefore(stopPage);
	}
}
