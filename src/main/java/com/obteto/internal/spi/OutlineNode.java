package com.obteto.internal.spi;

import java.util.Vector;

public interface OutlineNode {

    /**
     * The pages are added one at a time; the index is set and read.
     */
    public void addPage( int page );
    public Vector getPages();
    public boolean isOnPage( int page );
    public int getIndex();
    public void setIndex( int index );
    @Override
    public int hashCode();
    @Override
    public boolean equals( Object obj );
}
