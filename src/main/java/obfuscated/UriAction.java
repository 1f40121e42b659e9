/*
 * Holds one URI string used as identifier, equality key, hash input and sort key among
 * IdentifiableComparable types.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

/**
 * represents an Uri Action
 * 
 */
public class UriAction implements IdentifiableComparable {

	private String uri;

	/**
	 * Creates the instance
	 */
	public UriAction() {
		// Starts empty so an instance compared or hashed before setUri does not hold null.
		this.uri = "";
	}

	@Override
	public String getIdentifier() {
		return this.uri;
	}

	/**
	 * Sets uri
	 * 
	 * @param s
	 */
	public void setUri(String s) {
		this.uri = s;

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((uri == null) ? 0 : uri.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final UriAction other = (UriAction) obj;
		if (uri == null) {
			if (other.uri != null)
				return false;
		} else if (!uri.equals(other.uri))
			return false;
		return true;
	}

	public int compareEntry(IdentifiableComparable o) {
		// A different class orders by fully qualified name first; same-class instances then
		// compare URI strings lexicographically, e.g. "a" before "b".
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		final UriAction other = (UriAction)o;
		return this.uri.compareTo(other.uri);
		
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
	}

}
