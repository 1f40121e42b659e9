package com.obteto.internal.spi;

/**
 * Models a Bookmark in a PDF Document
 */
public interface Bookmark
{
    /**
     * Every property has a setter, so bookmarks can change after creation.
     */
    void setLabel(String label);
    String getLabel();

    int getRelatedPage();
    void setNamedDestination(String namedDestination);
    void setAction(String action);
    void setRelatedPage(int relatedPage);

    String getNamedDestination();

    String getAction();
}
