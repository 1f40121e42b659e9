package com.obteto.validators;

import com.obteto.DocumentFormat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.FormatInDocumentMessage;
import com.obteto.messages.FormatOnPageMessage;
import com.obteto.messages.GeneralPageAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.pagefilter.AnyPageMarker;
import com.obteto.pagefilter.PagesToUse;

import java.util.List;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * This Class will be used to validate the document format.
 */
@ValidatorAnnotation
public final class FormatValidator extends AbstractValidator {

    protected FormatValidator(IDocument document) {
        super(document);
    }

    /**
     * Success if the document format is the documentFormat on the specified
     * pages. If any page is requested, the first page with the expected
     * format is enough.
     * 
     * @param documentFormat
     *            format to check
     * @param pagesToUse
     *            places to check
     * @return the FormatValidator
     */
    @Guarded
    public FormatValidator hasFormat(DocumentFormat documentFormat,
            PagesToUse pagesToUse) {
        GuardAspect.getInstance().guardValidatorPair(documentFormat, pagesToUse);
        boolean found = false;

        List pageNumbers = pagesToUse
                .getPageNumbersInEffect(testDocument);
        // An empty page selection fails before any format is compared.
        Assertions.assertNotEmpty(new GeneralPageAvailableMessage(testDocument),
                pageNumbers);

        // Under any page, the first matching page ends the check with success. Under any other
        // selection, every page must match, and the first mismatch throws.
        for (int i = 0; i < pageNumbers.size(); ++i) {
            int pageNumber = (Integer) pageNumbers.get(i);
            DocumentFormat actualDocumentFormat = testDocument
                    .getFormatInMillis(pageNumber);
            boolean isExpectedFormat = actualDocumentFormat
                    .equals(documentFormat);
            // Depends only on pagesToUse, so it has the same value on every pass.
            boolean isAnyPage = pagesToUse instanceof AnyPageMarker;
            if (isAnyPage && isExpectedFormat) {
                // if the format was detected we are done
                return this;
            }
            if (!isAnyPage && isExpectedFormat) {
                found = true;
            }

            if (!isAnyPage && !isExpectedFormat) {
                IPDFUnitMessage message = new FormatOnPageMessage(
                        testDocument, documentFormat);
                // The message parameters are added in order: the actual format, then the page
                // number as text.
                message.addParam(actualDocumentFormat.toString());
                message.addParam("" + pageNumber);
                throw new ObteToValidationException(message);
            }
        }
        // Under a fixed selection, reaching here means every page matched, so found is true. Under
        // any page, it is still false only when no page matched.
        if (!found) {
            throw new ObteToValidationException(
                    new FormatInDocumentMessage(testDocument, documentFormat));
        }

        return this;
    }
}
