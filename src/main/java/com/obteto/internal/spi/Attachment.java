package com.obteto.internal.spi;

/**
 * An Interface to be implemented by Embedded Resources
 */
public interface Attachment {
	public abstract void setContent( byte[] content );
	public abstract byte[] getContent();
	public abstract String getName();
	/**
	 * Object's versions already satisfy these, so implementations are not forced to override.
	 */
	@Override
	public abstract int hashCode();
	@Override
	public abstract boolean equals(Object obj);
}
