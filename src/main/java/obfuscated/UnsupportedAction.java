/*
 * Records an action type string and builds a fixed explanatory message from it, which serves as
 * identifier, equality and hash key, and sort key.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

/**
 * represents an unknown Action, type, not yet handled by ObteTo (the <code>S</code> entry is unknown)
 * 
 */
public class UnsupportedAction implements IdentifiableComparable {

	private String actionType;
	private String message;

	/**
	 * Creates the instance
	 * 
	 * @param actionType
	 */
	public UnsupportedAction(String actionType) {
		this.actionType = actionType;
		// Equality, hashing and ordering all use this message, so two instances built from the
		// same type string are equal; a null type still yields a non-null message containing
		// "null".
		this.message = "Action type '" + this.actionType
				+ "' not yet handled by ActionFactory. Look for '/S' inside PDF.";
	}

	@Override
	public String getIdentifier() {
		return message;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((message == null) ? 0 : message.hashCode());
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
		final UnsupportedAction other = (UnsupportedAction) obj;
		if (message == null) {
			if (other.message != null)
				return false;
		} else if (!message.equals(other.message))
			return false;
		return true;
	}

	public int compareEntry(IdentifiableComparable o) {
		// Other classes order by class name first; same-class instances by message text.
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		final UnsupportedAction other = (UnsupportedAction)o;
		return this.message.compareTo(other.message);
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
	}

}
