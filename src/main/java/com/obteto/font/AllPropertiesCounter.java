/*
 * Counts fonts for IdentifiedBy.ALLPROPERTIES simply as the set's size, so duplicates count once
 * only if the set already merged them.
 */
package com.obteto.font;

import java.util.Set;

/**
 * Counts all Properties
 */
public class AllPropertiesCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        return fonts.size();
    }
}
