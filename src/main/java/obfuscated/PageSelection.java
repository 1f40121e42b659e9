/*
 * Keeps a list of page numbers plus a separate current index for an outline node; isOnPage tests
 * membership in that list.
 */
package obfuscated;

import com.obteto.internal.spi.OutlineNode;

import java.util.Vector;

public class PageSelection implements OutlineNode {
	
	private Vector pageNumbers = new Vector();
	private int currentPage;

	@Override
	public Vector getPages() {
		return pageNumbers;
	}

	@Override
	public void addPage(int pageNumber) {
		// The int is autoboxed to Integer, and contains matches by Integer equality, so adding a
		// page twice stores it twice.
		pageNumbers.add(pageNumber);
	}

	@Override
	public boolean isOnPage(int pageNumber) {
		if (pageNumbers.contains(pageNumber)) {
			return true;
		}
		return false;
	}
	
	@Override
	public int getIndex() {
		return currentPage;
	}

	@Override
	public void setIndex(int pageNumber) {
		// Stored independently of the page list; setting it does not add the page to that list.
		currentPage = pageNumber;
	}

	@Override
	public int hashCode() {
		return 1;
	}

	// No two instances are ever considered equal, not even an instance and itself.
	@Override
	public boolean equals(Object obj) {
		return false;
	}

}
