package com.obteto.pagefilter;

/**
 * Select pages on any pages in range when querying.
 * <p>
 * For example <b>before(2)</b> find entries on page 1 and so on.
 * 
 */
public class OnAnyPageBefore extends PagesBefore implements AnyPageMarker {

	/**
	 * Create {@link PagesBefore} pages object covering all pages up to
	 * <i>stopPage</i>
	 * 
	 * @param stopPage last page to query
	 * 
	 */
	protected OnAnyPageBefore(final int stopPage) {
		// PagesBefore lowers the stop page, so before(2) covers only page 1.
		super(stopPage);
	}
}
