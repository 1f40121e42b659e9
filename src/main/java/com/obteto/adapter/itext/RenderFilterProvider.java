/*
 * Supplies the render filter that decides which text chunks page extraction keeps.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.parser.RenderFilter;

public interface RenderFilterProvider {

	RenderFilter getRenderFilter();

}
