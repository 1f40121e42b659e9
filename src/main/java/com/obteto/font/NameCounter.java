/*
 * Counts distinct font names for IdentifiedBy.NAME. Each element is cast to FontInfo.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for names
 */
public class NameCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            FontInfo fontInfo = (FontInfo) iterator.next();

            String s = fontInfo.getFontName();
            // The name is used as both key and value, so repeats collapse. Hashtable rejects a
            // null key with NullPointerException.
            table.put( s, s );
        }

        return table.size();
    }

}
