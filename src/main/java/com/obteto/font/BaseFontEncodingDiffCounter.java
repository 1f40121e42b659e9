/*
 * Counts distinct combinations of base font name, encoding and encoding differences for
 * IdentifiedBy.BASENAME_ENCODING_ENCODINGDIFF. Each combination is one Hashtable key.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for fonts
 */
public class BaseFontEncodingDiffCounter extends FontEntryCounter {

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
            String encoding = fontInfo.getEncoding();
            String diff = fontInfo.getEncodingDiff();

            // Joins the three parts with underscores, so two fonts with the same name and encoding
            // but different diffs count as 2. A null part becomes the text null.
            String s = base + "_" + encoding + "_" + diff;
            table.put( s, s );
        }

        return table.size();
    }

}
