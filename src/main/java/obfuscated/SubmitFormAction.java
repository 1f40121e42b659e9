/*
 * Holds a submit-form action's target URL, flags and ordered field names, with value equality,
 * hashing and an ordering used to sort it among other IdentifiableComparable types.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;
import com.obteto.internal.util.CompareUtils;

import java.util.Iterator;
import java.util.Vector;

/**
 * represents a submit form action
 * 
 */
public class SubmitFormAction implements IdentifiableComparable {

	private String url;
	private int flags;
	private Vector fields;

	/**
	 * Creates the instance
	 */
	public SubmitFormAction() {
		// Starting at an empty string keeps getIdentifier and the URL comparison in compareEntry
		// from meeting null unless setUrl is given null.
		this.url = "";
		this.fields = new Vector();
	}

	@Override
	public String getIdentifier() {
		// The identifier is the URL alone, so two actions on one URL with different fields share
		// it.
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void addField(String name) {
		fields.add(name);
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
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
		result = prime * result + ((url == null) ? 0 : url.hashCode());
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
		final SubmitFormAction other = (SubmitFormAction) obj;
		if (fields == null) {
			if (other.fields != null)
				return false;
		} else if (!fields.equals(other.fields))
			return false;
		if (flags != other.flags)
			return false;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		return true;
	}

	public int compareEntry(IdentifiableComparable o) {
		// Different classes are ordered by fully qualified class name before any cast.
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		final SubmitFormAction other = (SubmitFormAction)o;
		// Keys are compared in this order: field count, then each field name at the same index,
		// then flags, then URL; e.g. fields [a] against [b] give a negative result before flags or
		// URL are looked at.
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
		final int flagsresult = CompareUtils.compare(this.flags, other.flags);
		if (flagsresult!=0) { 
			return flagsresult;
		}
		return this.url.compareTo(other.url);
		
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
	}

}
