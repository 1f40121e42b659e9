/*
 * A sortable key of two strings, where the primary text serves as the identifier. Equality,
 * hashing and ordering use both strings, primary first.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

public class TextPairKey implements IdentifiableComparable {

	/**
	 * Both default to empty, so compareEntry can compare them before either setter runs.
	 */
	private String primaryText = "";
	private String secondaryText = "";
	
	@Override
	public String getIdentifier() {
		return primaryText;
	}

	public void setPrimaryText(String text) {
		this.primaryText = text;
	}

	public void setSecondaryText(String text) {
		this.secondaryText = text;
	}

	public String getSecondaryText() {
		return secondaryText;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((primaryText == null) ? 0 : primaryText.hashCode());
		result = prime * result
				+ ((secondaryText == null) ? 0 : secondaryText.hashCode());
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
		TextPairKey other = (TextPairKey) obj;
		if (primaryText == null) {
			if (other.primaryText != null)
				return false;
		} else if (!primaryText.equals(other.primaryText))
			return false;
		if (secondaryText == null) {
			if (other.secondaryText != null)
				return false;
		} else if (!secondaryText.equals(other.secondaryText))
			return false;
		return true;
	}

	/**
	 * Orders by class name, then primary text, then secondary text, each with String.compareTo.
	 * For example, ("a","z") sorts before ("b","a") because the primary texts already differ.
	 */
	public int compareEntry(IdentifiableComparable other) {
		int result;
		String fqn = this.getClass().getName();
		String fqn2 = other.getClass().getName();
		result = fqn.compareTo(fqn2);
		if (result != 0) {
			return result;
		}
		TextPairKey that = (TextPairKey)other;
		result = this.primaryText.compareTo(that.primaryText);
		if (result != 0) {
			return result;
		}
		return this.secondaryText.compareTo(that.secondaryText);
	}

	@Override
	public int compareTo(Object o) {
		// An argument that is not an IdentifiableComparable fails here with ClassCastException,
		// before compareEntry is reached.
		IdentifiableComparable that = (IdentifiableComparable)o;
		return compareEntry(that);
	}
}
