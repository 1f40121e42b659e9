package com.obteto.validators;

import com.obteto.DocumentFormat;
import com.obteto.adapter.itext.ClippedRenderFilterProvider;
import com.obteto.adapter.itext.RenderFilterProvider;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.GeneralOtherLibraryExceptionWithExplanationMessage;
import com.obteto.messages.TextFoundMessage;
import com.obteto.pagefilter.AnyPageMarker;
import com.obteto.pagefilter.ClippingArea;
import com.obteto.pagefilter.PagesToUse;

import java.io.IOException;
import java.util.List;

import obfuscated.ValidatorAnnotation;

/**
 * This class validates whether a document contains empty pages. Let assertFile
 * be the DocumentValidator with which to perform Assertions on whether a
 * PDF-document is empty on all pages
 * <pre>
 * <code>
 *    assertFile.ofAnyPage().hasNoText();
 * Or on a particular page
 *    assertFile.onPage(1).hasNoText();
 * </code>
 * </pre> Mixing of content means that a page with text is in this case classified
 * as not empty.
 */
@ValidatorAnnotation
public final class EmptyPageValidator extends AbstractValidator {

    private List pageNumbers;
    private boolean anyPage = false;
    private DocumentFormat format;
    private ClippingArea clippingArea;
    private RenderFilterProvider textExtractor;

    protected EmptyPageValidator(IDocument testDocument, PagesToUse pagesToUse,
    		ClippingArea clippingArea) {
        super(testDocument);
        this.clippingArea  = clippingArea;
        pageNumbers = pagesToUse.getPageNumbersInEffect(testDocument);
        // The format of page 1 is used to build the text extractor for every checked page.
        format = testDocument.getFormatInMillis(1);
        // With any page selected, hasNoText stops at the first empty page in the list.
        if (pagesToUse instanceof AnyPageMarker) {
            anyPage = true;
        }
    }

    protected EmptyPageValidator(IDocument testDocument, PagesToUse pagesToUse) {
    	// Without an explicit clipping area, text is read from the whole page size.
    	this(testDocument, pagesToUse, ClippingArea.createFullSizeFromDocument(testDocument));
    }

    /**
     * Assertions success if the selected page has no text. Blank trailing
     * spaces at the end of page are ignored. Mixing of content leads to a
     * failure.
     * 
     * @return true
     */

    public boolean hasNoText() {
    	// A new extractor is built on each call from the clipping area and the page-1 format.
    	createTextExtractor();
        String pageText = "";
        for (int i = 0; i < pageNumbers.size(); ++i) {
        	int page =(Integer) pageNumbers.get(i);
        	String oneText = getPageText(page);
        	// Trimming makes a page with only whitespace count as empty. Any text throws at once,
        	// except under any page, where a page with text is passed over until the last one.
        	pageText = pageText.concat(oneText).trim();
            if (!pageText.isEmpty()) {
                if (anyPage && i < pageNumbers.size() - 1) {
                    pageText = "";
                    continue;
                }
                throw new ObteToValidationException(new TextFoundMessage(
                		testDocument, page));
            }
            // Under any page, the first empty page decides. An empty page list returns true
            // without checking anything.
            if (anyPage) {
                return true;
            }
        }
        return true;
    }

    private void createTextExtractor() {
    	textExtractor = new ClippedRenderFilterProvider(clippingArea, format);
	}

	private String getPageText(int pageNumber) {
        try {
            return testDocument.getPage(pageNumber).getText(textExtractor);
        } catch (IOException e) {
            // An extraction I/O error is reported as a validation failure for this document.
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionWithExplanationMessage(
                    		testDocument, e));
        }
    }

}
