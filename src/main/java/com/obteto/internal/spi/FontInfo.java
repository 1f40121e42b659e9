package com.obteto.internal.spi;

/**
 * Interface to access Font Details
 */
public interface FontInfo {

    /**
     * Returns the Font Type
     * @return Fonttype as String
     */
    public String getSubtype();

    /**
     * Returns the Font Name
     * @return Font Name as String
     */
    public String getFontName();

    public abstract String getEncoding();

    public abstract void setEncoding( String encoding );

    /**
     * The Set from IDocument.getFonts depends on this to drop duplicates, and AllPropertiesCounter
     * counts whatever it keeps.
     */
    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals( Object o );

    /**
     * The setters take Boolean while the getters return boolean.
     */
    public abstract void setEmbedded( Boolean embedded );

    public abstract boolean isEmbedded();

    public abstract void setConvertibleToUnicode( Boolean convertibleToUnicode );

    public abstract boolean isConvertibleToUnicode();

    public abstract String getBaseFontName();

    public abstract String getDescriptor();

    public abstract void setSubtype( String subtype );

    public abstract String getEncodingDiff();

    public abstract void setBaseFontName( String baseFontName );

}
