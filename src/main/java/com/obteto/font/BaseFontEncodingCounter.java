/*
 * Counts distinct pairs of base font name and encoding for IdentifiedBy.BASENAME_ENCODING. The
 * joined pair is used as a Hashtable key, so repeated pairs count once.
 */
package com.obteto.font;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import com.obteto.internal.spi.FontInfo;

/**
 * Counter for Base Fonts and Encoding
 */
public class BaseFontEncodingCounter extends FontEntryCounter {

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

            // Joins the two parts with an underscore: Helvetica with WinAnsiEncoding gives
            // Helvetica_WinAnsiEncoding. A null part appears as the text null rather than failing.
            String s = base + "_" + encoding;
            table.put( s, s );
        }

        return table.size();
    }

}
