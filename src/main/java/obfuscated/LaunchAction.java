package obfuscated;

import com.obteto.internal.spi.IdentifiableComparable;

/**
 * represents an launch action (eg. executing a program or
 * opening a file)
 * 
 */
public class LaunchAction implements IdentifiableComparable {

	/**
	 * All four fields start empty so compareEntry can compare them without null checks; the
	 * setters must not receive null, or sorting throws.
	 */
	private String filename = "";
	private String directory = "";
	private String parameters = "";
	private String operation = "";

	/**
	 * The identifier is the filename alone, while equals, hashCode and ordering use all four
	 * fields.
	 */
	@Override
	public String getIdentifier() {
		return this.filename;
	}

	/**
	 * Sets the value for directory
	 * 
	 * @param string
	 */
	public void setDirectory(final String string) {
		// Same effect as storeDirectory; both write the directory field.
		this.storeDirectory(string);
	}

	/**
	 * Sets the value for filename
	 * 
	 * @param s
	 */
	public void setFilename(final String s) {
		this.filename = s;
	}

	/**
	 * Applies the value for parameters
	 * 
	 * @param string
	 */
	public void applyParameters(final String string) {
		// Same effect as setParameters.
		this.setParameters(string);

	}

	/**
	 * Sets the value for operation
	 * 
	 * @param s
	 */
	public void setOperation(final String s) {
		this.operation = s;
	}

	/**
	 * Retrieves the value for operation
	 * 
	 * @return operation
	 */
	public String getOperation() {
		return this.operation;
	}

	/**
	 * Retrieves the value for filename
	 * 
	 * @return filename
	 */
	public String getApplicationName() {
		return this.filename;
	}

	/**
	 * Stores the value for directory
	 * 
	 * @param string
	 */
	public void storeDirectory(final String string) {
		this.directory = string;
	}

	/**
	 * Retrieves the value for directory
	 * 
	 * @return directory
	 */
	public String getDirectory() {
		return this.directory;
	}

	/**
	 * Sets the value for parameters
	 * 
	 * @param s
	 */
	public void setParameters(final String s) {
		this.parameters = s;
	}

	/**
	 * Retrieves the value for parameters
	 * 
	 * @return parameters
	 */
	public String getParameters() {
		return this.parameters;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((filename == null) ? 0 : filename.hashCode());
		result = prime * result + ((directory == null) ? 0 : directory.hashCode());
		result = prime * result + ((operation == null) ? 0 : operation.hashCode());
		result = prime * result + ((parameters == null) ? 0 : parameters.hashCode());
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
		final LaunchAction other = (LaunchAction) obj;
		if (filename == null) {
			if (other.filename != null)
				return false;
		} else if (!filename.equals(other.filename))
			return false;
		if (directory == null) {
			if (other.directory != null)
				return false;
		} else if (!directory.equals(other.directory))
			return false;
		if (operation == null) {
			if (other.operation != null)
				return false;
		} else if (!operation.equals(other.operation))
			return false;
		if (parameters == null) {
			if (other.parameters != null)
				return false;
		} else if (!parameters.equals(other.parameters))
			return false;
		return true;
	}

	/**
	 * Orders by class name, then filename, directory, operation and parameters; the first nonzero
	 * result decides. Two instances with equal fields return 0, matching equals, so a TreeSet
	 * keeps only one. Example: the same filename in different directories orders by directory.
	 */
	public int compareEntry(IdentifiableComparable o) {
		int compareClass = getClass().getName().compareTo(o.getClass().getName());
		if (compareClass!=0) {
			return compareClass;
		}
		LaunchAction other = (LaunchAction)o;
		int compareFilename = filename.compareTo(other.filename);
		if (compareFilename!=0) {
			return compareFilename;
		}
		int compareDirectory = directory.compareTo(other.directory);
		if (compareDirectory!=0) {
			return compareDirectory;
		}
		int compareOperation = operation.compareTo(other.operation);
		if (compareOperation!=0) {
			return compareOperation;
		}
		int compareParameters = parameters.compareTo(other.parameters);
		if (compareParameters!=0) {
			return compareParameters;
		}
		return compareParameters;
		
	}

	@Override
	public int compareTo(Object o) {
		return compareEntry((IdentifiableComparable)o);
	}

}
