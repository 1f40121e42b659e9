/*
 * Counts distinct font names among the fonts whose program is embedded, for IdentifiedBy.EMBEDDED.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for embedded fonts
 */
public class EmbeddedCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            FontInfo fontInfo = (FontInfo) iterator.next();

            // Fonts that are not embedded are skipped. Two embedded fonts named Arial plus one
            // named Courier give 2, and an empty set gives 0.
            if (fontInfo.isEmbedded()) {
                String s = fontInfo.getFontName();
                table.put( s, s );
            }
        }

        return table.size();
    }

}
