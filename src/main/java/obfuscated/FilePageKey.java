/*
 * A sortable key that combines a file name, a page number, a description and a boolean flag.
 * Equals, hashCode and compareEntry all use the four fields, while getIdentifier returns only the
 * description.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;
import com.obteto.internal.util.CompareUtils;

public class FilePageKey implements IdentifiableComparable {

	/**
	 * Both strings default to empty, so the string comparisons in compareEntry work on a key whose
	 * setters were never called.
	 */
	private String filename = "";
	private int pageNumber;
	private String description = "";
	private boolean flag;
	
	@Override
	public String getIdentifier() {
		return description;
	}

	public String getFilename() {
		return filename;
	}

	public String getDescription() {
		return description;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	/**
	 * The Boolean parameter is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((filename == null) ? 0 : filename.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (flag ? 1231 : 1237);
		result = prime * result + pageNumber;
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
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
		FilePageKey other = (FilePageKey) obj;
		if (filename == null) {
			if (other.filename != null)
				return false;
		} else if (!filename.equals(other.filename))
			return false;
		if (flag != other.flag)
			return false;
		if (pageNumber != other.pageNumber)
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		return true;
	}

	/**
	 * Sort order is class name, then file name, then flag, then page number, then description, and
	 * each stage returns as soon as it finds a difference. The flag and page number are compared
	 * through CompareUtils, the two strings through String.compareTo. Two keys for the same file
	 * therefore differ by flag before page, and the description only breaks ties between keys that
	 * share file, flag and page.
	 */
	public int compareEntry(IdentifiableComparable other) {
		int result;
		String fqn = this.getClass().getName();
		String fqn2 = other.getClass().getName();
		result = fqn.compareTo(fqn2);
		if (result != 0) {
			return result;
		}
		FilePageKey that = (FilePageKey) other;
		result = this.filename.compareTo(that.filename);
		if (result != 0) {
			return result;
		}
		result = CompareUtils.compare(this.flag, that.flag);
		if (result != 0) {
			return result;
		}
		result = CompareUtils.compare(this.pageNumber, that.pageNumber);
		if (result != 0) {
			return result;
		}
		return this.description.compareTo(that.description);
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable) o);
	}
}
