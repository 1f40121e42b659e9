/*
 * Pairs a layer name with its PdfLayer for code that handles layers by name.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.PdfLayer;
import com.obteto.internal.spi.Named;

public class LayerInfo implements Named {

	private String name;
	private PdfLayer layer;

	public LayerInfo(String name, PdfLayer layer) {
		this.name = name;
		this.layer = layer;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Equality and hash use only the name, so two instances with the same name but different
	 * layers are equal. Two null names count as equal too.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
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
		LayerInfo other = (LayerInfo) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

}
