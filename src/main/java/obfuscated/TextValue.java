/*
 * Wraps a single text string that serves as its identifier, equality key, hash input and sort key
 * among IdentifiableComparable types.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

/**
 * represents a text value
 *
 */
public class TextValue implements IdentifiableComparable {
	
	/**
	 * Defaults to empty so an unset instance compares and hashes as the empty string.
	 */
	private String text = "";

	@Override
	public String getIdentifier() {
		return this.text;
	}
	
	public void setText(String text) {
		this.text = text;		
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((text == null) ? 0 : text.hashCode());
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
		final TextValue other = (TextValue) obj;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		return true;
	}

	public int compareEntry(IdentifiableComparable o) {
		// Instances of different classes order by fully qualified class name; same-class instances
		// by the natural String order of their text.
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		TextValue other = (TextValue) o;
		return text.compareTo(other.text);
	}
	
	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
		
	}

}
