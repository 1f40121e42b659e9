/*
 * Holds one bookmark's label, target page, action string and named destination as a plain mutable
 * value behind the Bookmark interface. Equality and hashing use all four fields, so two entries
 * built with the same values can stand in for each other as map keys or set members.
 */
package obfuscated;

import com.obteto.internal.spi.Bookmark;

public class BookmarkEntry implements Bookmark {

	private String title;
	private int relatedPage;
	private String action;
	private String namedDestination;

	/**
	 * Only the label is set here; the page starts at 0, and the action and named destination stay
	 * null until their setters are called.
	 */
	public BookmarkEntry(String title) {
		this.title = title;
	}

	@Override
	public String getLabel() {
		return title;
	}
	
	@Override
	public void setLabel(String string) {
		this.title = string;
	}
	
	@Override
	public int getRelatedPage() {
		return relatedPage;
	}
	@Override
	public void setRelatedPage(int relatedPage) {
		this.relatedPage = relatedPage;
	}
	@Override
	public String getNamedDestination() {
		return namedDestination;
	}
	@Override
	public void setNamedDestination(String namedDestination) {
		this.namedDestination = namedDestination;
	}
	@Override
	public String getAction() {
		return action;
	}
	@Override
	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Combines the same four fields that equals compares, using the 31-multiplier scheme with a
	 * null string counted as 0, so equal entries always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		result = prime
				* result
				+ ((namedDestination == null) ? 0 : namedDestination.hashCode());
		result = prime * result + relatedPage;
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This needs an exact class match, not instanceof, so a subclass instance never equals a
		// BookmarkEntry even when its fields are identical.
		if (getClass() != obj.getClass())
			return false;
		BookmarkEntry other = (BookmarkEntry) obj;
		if (action == null) {
			if (other.action != null)
				return false;
		} else if (!action.equals(other.action))
			return false;
		if (namedDestination == null) {
			if (other.namedDestination != null)
				return false;
		} else if (!namedDestination.equals(other.namedDestination))
			return false;
		if (relatedPage != other.relatedPage)
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the title bare and puts the page and named destination in single quotes, e.g.
		// Bookmark[title=Intro, relatedPage='3', namedDestination='null'] for an entry that has no
		// destination.
		StringBuilder builder = new StringBuilder();
		builder.append("Bookmark[");
		builder.append("title=");
		builder.append(title);
		builder.append(", relatedPage=");
		builder.append("'");
		builder.append(relatedPage);
		builder.append("'");
		builder.append(", namedDestination=");
		builder.append("'");
		builder.append(namedDestination);
		builder.append("'");
		builder.append("]");
		return builder.toString();
	}
}
