/*
 * Reads one page of a PdfReader. setPageNumber selects the page; getText then extracts its text
 * through a caller-supplied render filter, and getDestinationNames lists the named destinations
 * that point at it. Both use the stored number, which starts at 0, so setPageNumber must be called
 * first.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.FilteredTextRenderListener;
import com.itextpdf.text.pdf.parser.LocationTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderFilter;
import com.itextpdf.text.pdf.parser.TextExtractionStrategy;
import com.obteto.internal.errors.ObteToBaseException;
import com.obteto.internal.spi.Page;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import obfuscated.PdfHelper;

public class PageContentReader implements Page {

	private int number;
	private PdfReader reader;

	public PageContentReader(PdfReader reader) {
		this.reader = reader;
	}

	@Override
	public void setPageNumber(int number) {
		this.number = number;
	}

	/**
	 * Treats each named destination's value as an array whose first element references the target
	 * page. PdfHelper resolves that reference to a page number, and only names whose number equals
	 * this page are kept.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List getDestinationNames() throws ObteToBaseException {

		java.util.List<String> result = new Vector<String>();
		for (Map.Entry e : (Set<Map.Entry>) (Set) reader.getNamedDestination().entrySet()) {
			String name = (String) e.getKey();

			final PdfArray page = (PdfArray) e.getValue();
			final PdfIndirectReference destPage = page.getAsIndirectObject(0);

			int pageNumber = PdfHelper.findPageNumber(reader, destPage);

			if (pageNumber == this.number) {
				result.add(name);
			}
		}
		return result;
	}

	@Override
	public String getText(RenderFilterProvider provider) throws IOException {
		TextExtractionStrategy strategy = createFilteredStrategy(provider);
		return PdfTextExtractor.getTextFromPage(reader, this.number, strategy);
	}

	/**
	 * Location-based extraction orders text chunks by their position on the page. Wrapping it in
	 * FilteredTextRenderListener passes on only the chunks the provider's filter accepts.
	 */
	private TextExtractionStrategy createFilteredStrategy(RenderFilterProvider provider) {
		RenderFilter renderFilter = provider.getRenderFilter();
		LocationTextExtractionStrategy locationTextExtractionStrategy = new LocationTextExtractionStrategy();
		return new FilteredTextRenderListener(locationTextExtractionStrategy, renderFilter);
	}

}
