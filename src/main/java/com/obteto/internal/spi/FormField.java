package com.obteto.internal.spi;

/**
 * Raw Comparable; the ordering is defined by implementations.
 */
public interface FormField extends Comparable {

    /**
     * Returns the Order-Field
     */
    public int getOrder();

    public String getName();

    /**
     * Returns the PageID
     */
    public int getPageIndex();

    public PageGeometry getPosition();

    public String getType();

    public String getValue();

    public int getFieldFlags();

    public boolean isEditable();

    public boolean isExportable();

    public boolean isHidden();

    public boolean isCalculated();

    public boolean isPrintable();

    public boolean isMultiline();

    public boolean isCombed();

    public boolean isReadOnly();

    public boolean isRequired();

    public boolean isSigned();

    /**
     * A field may be invisible or hidden
     *
     * @return If true, the field is visible.
     */
    public boolean isVisible();

    /**
     * Field flags, page index, signed state, position, value and annotation flags can be changed;
     * all other properties are read-only here.
     */
    public void setFieldFlags( int fieldFlags );

    public void setPageIndex( int pageIndex );

    /**
     * Takes a Boolean object, so null can be passed.
     */
    public void setSigned( Boolean isSigned );

    public void setPosition( PageGeometry geometry );

    public void setValue( String value );

    /**
     * Sets the annotation flags, which hold the visibility
     */
    public void setAnnotationFlags( int annotationFlags );

}
