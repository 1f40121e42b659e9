/*
 * A sortable key that pairs a text, which is its identifier, with a boolean flag. Equality,
 * hashing and ordering all use both.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;
import com.obteto.internal.util.CompareUtils;

public class FlaggedTextKey implements IdentifiableComparable {
	private boolean flag;
	/**
	 * Defaults to empty, so compareEntry can compare texts before setText is ever called.
	 */
	private String text = "";
	
	@Override
	public String getIdentifier() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Unboxes the Boolean, so a null argument throws NullPointerException.
	 */
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public boolean isFlag() {
		return flag;
	}

	public void add(String string, String messageTemplate) {
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		result = prime * result + (flag ? 1231 : 1237);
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
		FlaggedTextKey other = (FlaggedTextKey) obj;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		if (flag != other.flag)
			return false;
		return true;
	}

	/**
	 * After the class-name check, it orders by text and uses the flag only to break ties. For
	 * example, text "a" with flag true sorts before text "b" with flag false whatever the flags
	 * are.
	 */
	public int compareEntry(IdentifiableComparable other) {
		int result;
		String fqn = this.getClass().getName();
		String fqn2 = other.getClass().getName();
		result = fqn.compareTo(fqn2);
		if (result != 0) {
			return result;
		}
		FlaggedTextKey that = (FlaggedTextKey) other;
		result = this.text.compareTo(that.text);
		if (result != 0) {
			return result;
		}
		return CompareUtils.compare(this.flag, that.flag);
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable) o);
	}
}
