package com.obteto.pagefilter;

import com.obteto.internal.spi.IDocumentForValidationModules;

import java.util.List;

import obfuscated.Guarded;
import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * 
 * 
 * Subject to multiple pages for query (documents - Attempt to query pages in
 * documents at page 1,2,3.)<br>
 * Use one of the subclasses {@link PagesToUseFromTo},{@link EvenPages},
 * {@link FirstPage} etc. as Implementation.
 * <br>
 * You get page-scope for your document queries with {@code PagesToUse}.
 * <p>
 * Static factory methods are {@link #getPage(int)} or {@link #getPages(int...)}
 * and {@link #spanningFrom(int)}, usually import with
 * 
 * <pre>
 * import static com.obteto.pagefilter.PagesToUse.getPages;
 * import static com.obteto.pagefilter.PagesToUse.spanningFrom;
 * </pre>
 * 
 * Optionally also
 * 
 * <pre>
 * import static com.obteto.pagefilter.PagesToUse.getPage;
 * </pre>
 * 
 */
@ValidatorAnnotation
public abstract class PagesToUse {

	/**
	 * Get page numbers to query.
	 * 
	 * @param renderer the document {@link PdfPageRenderer}
	 * @return list of page numbers to query
	 * 
	 */
	public abstract List getPageNumbersInEffect(final PdfPageRenderer renderer);

	/**
	 * Get page numbers to query.
	 * 
	 * @param document the current document
	 * @return list of page numbers to query
	 * 
	 */
	public abstract List getPageNumbersInEffect(final IDocumentForValidationModules document);

	/**
	 * Abstract Constructor.
	 * 
	 */
	protected PagesToUse() {
		// use one of the factories
	}

	/**
	 * Create a {@link PagesToUse} marker for using multiple pages using several
	 * page numbers.
	 * <p>
	 * You can use
	 * {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param pages pages to query
	 * 
	 * @return multiple pages object
	 * 
	 */
	@Guarded
	public static final synchronized PagesToUse getPages(final int... pages) {
		// The varargs array is passed on as it is, with no sorting, checking or copying.
		return new IndividualPages(pages);
	}

	/**
	 * Create a {@link PagesToUse} marker for using a single page number.
	 * <p>
	 * Just a more readable shortcut of using page numbers for one page to query.
	 * <p>
	 * You can use
	 * {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param page page to query
	 * 
	 * @return page object
	 * 
	 */
	@Guarded
	public static synchronized PagesToUse getPage(final int page) {
		// One page is the one-element form of getPages, so both give an IndividualPages.
		return getPages(page);
	}

	/**
	 * Create a {@link PagesToUse} marker for use of pages spanning a range when
	 * using several pages.
	 * 
	 * @param startPage start page to query
	 * 
	 * @return page range start marker
	 * 
	 */
	@Guarded
	public static synchronized PagesToUseFromTo spanningFrom(final int startPage) {
		// Only the start is set here; to(int) must be called on the result to set the end, which
		// otherwise stays 0.
		return new PagesToUseFromTo(startPage);
	}
}
