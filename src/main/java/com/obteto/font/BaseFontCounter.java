/*
 * Counts distinct base font names for IdentifiedBy.BASENAME. Each element is cast to FontInfo, so
 * any other element type throws ClassCastException.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for Base Fonts
 */
public class BaseFontCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            FontInfo fontInfo = (FontInfo) iterator.next();

            String base = fontInfo.getBaseFontName();

            // The name is used as both key and value, so repeats collapse. Two Helvetica fonts and
            // one Courier font give a count of 2, and a null name makes put throw
            // NullPointerException.
            table.put( base, base );
        }

        return table.size();
    }

}
