/*
 * A sortable key made of a single file name, which is also its identifier. Equality, hashing and
 * ordering all depend on that name alone.
 */
package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

public class FileNameKey implements IdentifiableComparable {
	/**
	 * Starts empty rather than null, so compareEntry can call compareTo on it before any setter
	 * runs.
	 */
	private String filename = "";

	@Override
	public String getIdentifier() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((filename == null) ? 0 : filename.hashCode());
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
		FileNameKey other = (FileNameKey) obj;
		if (filename == null) {
			if (other.filename != null)
				return false;
		} else if (!filename.equals(other.filename))
			return false;
		return true;
	}

	/**
	 * Orders first by fully qualified class name, so keys of different classes group by type. Only
	 * when the class names match does it cast and compare the file names lexicographically.
	 */
	public int compareEntry(IdentifiableComparable other) {
		int result;
		String fqn = this.getClass().getName();
		String fqn2 = other.getClass().getName();
		result = fqn.compareTo(fqn2);
		if (result != 0) {
			return result;
		}
		FileNameKey that = (FileNameKey) other;
		return this.filename.compareTo(that.filename);
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable) o);
	}
}
