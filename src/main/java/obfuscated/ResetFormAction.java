/*
 * Holds a reset-form action's flags and ordered list of field names, and gives it value equality,
 * hashing and an ordering for sorting among other IdentifiableComparable types.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;
import com.obteto.internal.util.CompareUtils;

import java.util.Iterator;
import java.util.Vector;

/**
 * represents a reset form action
 * 
 */
public class ResetFormAction implements IdentifiableComparable {

	private int flags;
	private Vector fields;

	/**
	 * Creates the instance
	 */
	public ResetFormAction() {
		this.fields = new Vector();
	}

	@Override
	public String getIdentifier() {
		// Every instance reports the same fixed identifier, so equality and ordering rely on
		// fields and flags instead.
		return "RESET_FORM";
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void addField(String name) {
		fields.add(name);
	}

	public int getFlags() {
		return flags;
	}

	public Iterator fieldIterator() {
		return fields.iterator();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fields == null) ? 0 : fields.hashCode());
		result = prime * result + flags;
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
		final ResetFormAction other = (ResetFormAction) obj;
		if (fields == null) {
			if (other.fields != null)
				return false;
		} else if (!fields.equals(other.fields))
			return false;
		if (flags != other.flags)
			return false;
		return true;
	}

	public int compareEntry(IdentifiableComparable o) {
		// Objects of other classes are ordered by fully qualified class name first, so the cast
		// below only runs once the class names match.
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		final ResetFormAction other = (ResetFormAction)o;
		// Shorter field lists sort first, e.g. one field before two whatever the names;
		// equal-length lists compare name by name in insertion order, and flags decide last.
		final int fieldsize = CompareUtils.compare(this.fields.size(),other.fields.size());
		if (fieldsize!=0) {
			return fieldsize;
		}
		for (int i = 0; i < this.fields.size(); i++) {
			int compareField = ((String)this.fields.get(i)).compareTo((String)other.fields.get(i));
			if (compareField!=0) {
				return compareField;
			}
		}
		return CompareUtils.compare(this.flags, other.flags);
		}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
	}

}
