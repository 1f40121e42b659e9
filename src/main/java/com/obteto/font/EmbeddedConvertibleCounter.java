/*
 * Counts distinct font names among fonts that are both embedded and convertible to Unicode, for
 * IdentifiedBy.EMBEDDED_CONVERTIBLE2UNICODE.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for embedded convertable fonts
 */
public class EmbeddedConvertibleCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            FontInfo fontInfo = (FontInfo) iterator.next();

            boolean embedded = fontInfo.isEmbedded();
            boolean convertable = fontInfo.isConvertibleToUnicode();

            // Both flags must hold. Of three fonts, one only embedded, one only convertible and
            // one both, only the last counts, giving 1. Two passing fonts with the same name count
            // once.
            if (embedded && convertable) {
                String s = fontInfo.getFontName();
                table.put( s, s );
            }
        }

        return table.size();
    }

}
