/*
 * Holds the name and bytes of an embedded file. Equality, hash code and ordering all use the name
 * alone, so two files with the same name but different content count as one in a set.
 */
package com.obteto.adapter.itext;

import com.obteto.internal.spi.Attachment;

/**
 * A file embedded in a PDF document, ordered by its name.
 */
public class EmbeddedFile implements Attachment, Comparable {

	private String name;
	private byte[] content;

	public EmbeddedFile(String name, byte[] content) {
		this.name = name;
		this.content = content;
	}

	@Override
	public void setContent(byte[] content) {
		this.content = content;
	}

	@Override
	public byte[] getContent() {
		return content;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int compareTo(Object o) {
		return name.compareTo(((EmbeddedFile) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EmbeddedFile && name.equals(((EmbeddedFile) obj).name);
	}
}
