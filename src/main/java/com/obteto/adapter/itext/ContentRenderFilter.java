package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.parser.RenderFilter;

/**
 * Lets all content of a page through: RenderFilter allows every text and
 * image by default.
 */
public class ContentRenderFilter extends RenderFilter {
}
