/*
 * Counts distinct font subtypes for IdentifiedBy.TYPE. Fonts typed Type1, Type1 and TrueType give
 * 2.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for types
 */
public class TypeCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator it = fonts.iterator();
        while (it.hasNext()) {
            FontInfo fontInfo = (FontInfo) it.next();
            String s = fontInfo.getSubtype();
            // The subtype is used as both key and value, and a null subtype makes put throw
            // NullPointerException.
            table.put( s, s );
        }

        return table.size();
    }

}
