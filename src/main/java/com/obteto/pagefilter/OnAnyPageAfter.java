package com.obteto.pagefilter;

/**
 * Select pages on all pages in range when querying.
 * <p>
 * For example <b>after(1)</b> find entries on page 2 and so on.
 * 
 */
public final class OnAnyPageAfter extends PagesAfter implements AnyPageMarker {

	/**
	 * Create {@link PagesAfter} pages object covering all pages after
	 * <i>startPage</i>
	 * 
	 * @param startPage first page to query
	 */
	protected OnAnyPageAfter(final int startPage) {
		// PagesAfter shifts the start page, so after(1) still begins at page 2.
		super(startPage);
	}
}
