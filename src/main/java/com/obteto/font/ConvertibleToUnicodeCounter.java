/*
 * Counts distinct font names among the fonts that report they are convertible to Unicode, for
 * IdentifiedBy.CONVERTIBLE2UNICODE.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for convertable fonts
 */
public class ConvertibleToUnicodeCounter extends FontEntryCounter {

    /* (non-Javadoc)
     * @see com.obteto.font.FontEntryCounter#getNumberOfEntries(java.util.Set)
     */
    @Override
    public int getNumberOfEntries( Set fonts ) {
        Hashtable table = new Hashtable();

        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            FontInfo fontInfo = (FontInfo) iterator.next();

            // Fonts that fail the check are skipped, so an empty set, or one with no convertible
            // fonts, gives 0. A passing font with a null name makes put throw.
            if (fontInfo.isConvertibleToUnicode()) {
                String s = fontInfo.getFontName();
                table.put( s, s );
            }
        }

        return table.size();
    }

}
