/*
 * Counts distinct pairs of font name and subtype for IdentifiedBy.NAME_TYPE. A pair of text values
 * is used as the Hashtable key.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for name and type
 */
public class NameTypeCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator it = fonts.iterator();
        while (it.hasNext()) {
            FontInfo fontInfo = (FontInfo) it.next();
            String name = fontInfo.getFontName();
            String type = fontInfo.getSubtype();

            // Arial as Type1 and Arial as TrueType become Arial_Type1 and Arial_TrueType, counted
            // as 2. A null part becomes the text null.
            String pair = name + "_" + type;
            table.put( pair, pair );
        }

        return table.size();
    }

}
