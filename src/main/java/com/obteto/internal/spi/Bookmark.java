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

    int getLevel();
    void setNamedDestination(String namedDestination);
    void setAction(String action);
    void setLevel(int i);

    String getNamedDestination();

    String getAction();
}
