package com.obteto.font;

import java.util.Set;

/**
 * Counts the number of entries.
 */
public abstract class FontEntryCounter {

    /**
     * Returns the number of entries in FontInfos
     * @param fonts
     *            Fonts to count
     * @return Number of matches
     */
    public abstract int getNumberOfEntries( Set fonts );

}
