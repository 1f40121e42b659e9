package com.obteto.internal.spi;

import java.util.Vector;

public interface OutlineNode {

    /**
     * Index and depth can both be set, but only the index has a getter.
     */
    public void setIndex( int newIndex );
    public Vector getChildren();
    public boolean hasChild( int index );
    public int getIndex();
    public void setDepth( int depth );
    @Override
    public int hashCode();
    @Override
    public boolean equals( Object obj );
}
