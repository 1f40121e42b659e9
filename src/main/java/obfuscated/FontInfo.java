/*
 * Holds a font's name, subtype, encoding strings and embedded and Unicode flags; the constructor
 * derives a base name by removing any subset tag. Text fields start as empty strings until the
 * constructor or a setter replaces them. Ordering goes through compareTo, which casts and hands
 * off to compareFonts, and compareFonts returns the first non-zero field comparison.
 */
package obfuscated;

import com.obteto.internal.util.CompareUtils;

public class FontInfo implements com.obteto.internal.spi.FontInfo, Comparable {
	private String fontName = "";
	private String baseFontName = "";
	private static final int SUBSET_PREFIX_LENGTH = 6;
	private static final int SUBSET_PLUS_POSITION = 6;
	private String type = "";
	private String encoding = "";
	private String toUnicode = "";
	private String encodingDiff = "";
	private boolean embedded;
	private boolean convertibleToUnicode;

	public FontInfo(String fontName, String type) {
		this.fontName = fontName;

		// subset fonts carry a six-letter tag followed by '+'
		if (fontName.length() > SUBSET_PREFIX_LENGTH && fontName.charAt(SUBSET_PLUS_POSITION) == '+') {
			baseFontName = fontName.substring(SUBSET_PLUS_POSITION + 1);
		} else {
			baseFontName = this.fontName;
		}

		this.type = type;
	}

	 @Override
	 public String getSubtype() {
		return type;
	}

	 @Override
	 public String getFontName() {
		return fontName;
	}
	 @Override
	 public String getEncoding() {
		return encoding;
	}

	 @Override
	 public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	 @Override
	 public String getDescriptor() {
		return toUnicode;
	}

	 @Override
	 public void setSubtype(String subtype) {
		this.type = subtype;
	}
	 @Override
	 public String getBaseFontName() {
		 return baseFontName;
	 }
	 @Override
	 public String getEncodingDiff() {
		return encodingDiff;
	}

	@Override
	public void setBaseFontName(String baseFontName) {
		this.baseFontName = baseFontName;
	}

	 @Override
	 public boolean isConvertibleToUnicode() {
		return convertibleToUnicode;
	}

	 @Override
	 public void setConvertibleToUnicode(Boolean b) {
		// The Boolean is unboxed here, so passing null throws a NullPointerException.
		convertibleToUnicode = b;
	}

	 @Override
	 public boolean isEmbedded() {
		return embedded;
	}

	 @Override
	 public void setEmbedded(Boolean b) {
		embedded = b;
	}

	/**
	 * Compares base name, full name, subtype, encoding, encoding difference, then the Unicode and
	 * embedded flags, and returns 0 only when all of them match; a null encoding or encoding
	 * difference on this side skips that step.
	 */
	public int compareFonts(com.obteto.internal.spi.FontInfo other) {
		int c = 0;

		c = baseFontName.compareTo(other.getBaseFontName());
		if (c != 0) {
			return(c);
		}

		c = fontName.compareTo(other.getFontName());
		if (c != 0) {
			return(c);
		}

		c = type.compareTo(other.getSubtype());
		if (c != 0) {
			return(c);
		}

		if (encoding != null) {
			c = encoding.compareTo(other.getEncoding());
			if (c != 0) {
				return(c);
			}
		}

		if (encodingDiff != null) {
			c = encodingDiff.compareTo(other.getEncodingDiff());
			if (c != 0) {
				return(c);
			}
		}

		c = CompareUtils.compare(convertibleToUnicode, other.isConvertibleToUnicode());
		if (c != 0) {
			return(c);
		}

		c = CompareUtils.compare(embedded, other.isEmbedded());
		if (c != 0) {
			return(c);
		}

		return(c);
	}

	 @Override
	 public String toString() {
		return "FontInfo[name='" + fontName + "'" +
			", baseFontName='" + baseFontName + "'" +
			", type='" + type + "'" +
			", encoding=" + encoding +
			", encodingDiff=" + encodingDiff + "]";
	}

	 @Override
	 public int compareTo(Object other) {
		// Any argument that is not a FontInfo of that interface type throws ClassCastException
		// from this cast.
		return compareFonts((com.obteto.internal.spi.FontInfo) other);
	}
}
