package com.obteto.pagefilter;

import obfuscated.ValidatorAnnotation;

/**
 * Select any page when querying (b/g:1/2/3/4/5/6/7 p:- not: -)
 * 
 */
@ValidatorAnnotation
public final class OnAnyPage extends OnEveryPage implements AnyPageMarker {
	/**
	 * Private constructor
	 */
	private OnAnyPage() {
		// use newInstance()
	}

	/**
	 * Create an {@link OnAnyPage} marker using every page as query scope.
	 * 
	 * @return every page marker
	 */
	public static OnEveryPage newInstance() {
		// Declared to return OnEveryPage so it can hide the inherited static factory, but the
		// object created is an OnAnyPage.
		return newAnyPageInstance();
	}

	/**
	 * Create an {@link com.obteto.pagefilter.OnAnyPage} marker using every page as
	 * query scope.
	 * 
	 * @return any page marker
	 * 
	 */
	public static synchronized OnAnyPage newAnyPageInstance() {
		return new OnAnyPage();
	}

	/**
	 * Create a {@link PagesToUse} marker for using pages after start page and
	 * skipping <i>startpage</i>. For example <b>after(1)</b> find entries on page 2
	 * and so on.
	 * <p>
	 * You can use {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param startPage the start page (this page will be skipped)
	 * @return pages to query
	 * 
	 */
	public static synchronized PagesToUse after(final int startPage) {
		// Hides the inherited after(); the result carries AnyPageMarker, so a match on any one
		// page in range counts, not one on each page.
		return newAnyPageAfter(startPage);
	}

	/**
	 * Create a {@link PagesToUse} marker for using pages up to the passed page.
	 * for example <b>before(9)</b> find entries on page 1-8
	 * <p>
	 * You can use {@link com.obteto.pagefilter.PagesToUse#spanningFrom(int)}
	 * 
	 * @param stopPage last page to query
	 * @return pages to query
	 * 
	 */
	public static synchronized PagesToUse before(final int stopPage) {
		// Like after(): before(n) covers pages 1 to n-1 and keeps the any-page meaning.
		return newAnyPageBefore(stopPage);
	}

	private static OnAnyPageAfter newAnyPageAfter(final int startPage) {
		return new OnAnyPageAfter(startPage);
	}

	private static OnAnyPageBefore newAnyPageBefore(final int stopPage) {
		return new OnAnyPageBefore(stopPage);
	}
}
