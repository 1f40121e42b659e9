package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FontInfo;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FontNameContainingMessage;
import com.obteto.messages.FontNameNotContainingMessage;

import java.util.Iterator;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Validator to check the existence of fonts with names
 */
@ValidatorAnnotation
public final class FontNameValidator extends AbstractValidator {

    /**
     * The parent validator. Both checks return it so the chain continues at font level.
     */
    private FontValidator fontValidator;

    protected FontNameValidator(FontValidator fontValidator,
    		IDocument testDocument) {
        super(testDocument);
        this.fontValidator = fontValidator;
    }

    /**
     * Checks whether the name of any of the fonts contains the given text.
     * <p>
     * Example: <br>
     * <code>assertFile.hasFont().withNameContaining("ARIAL");</code>
     * <p>
     * 
     * @param name
     *            a part of a font name
     * @return FontValidator
     */
    @Guarded
    public FontValidator withNameContaining(String name) {
        GuardAspect.getInstance().guardValidator(name);
        if (!anyFontNameContains(name)) {
            throw new ObteToValidationException(new FontNameContainingMessage(
            		testDocument, name));
        }
        // On success the chain goes back to the font validator, not to this one.
        return fontValidator;
    }


    /**
     * Checks that the name of none of the fonts contains the given text.
     * <p>
     * Example: <br>
     * <code>assertFile.hasFont().withNameNotContaining("ARIAL");</code>
     * <p>
     * 
     * @param name
     *            a part of a font name
     * @return FontValidator
     */
    @Guarded
    public FontValidator withNameNotContaining(String name) {
        GuardAspect.getInstance().guardValidator(name);
        if (anyFontNameContains(name)) {
            throw new ObteToValidationException(
            		new FontNameNotContainingMessage(testDocument, name));
        }
        return fontValidator;
    }

    /**
     * Uses a case-sensitive substring test over the parent's fonts. With no fonts this returns
     * false, so withNameContaining fails and withNameNotContaining passes. An empty name matches
     * any font.
     */
    private boolean anyFontNameContains(String name) {
        for (Iterator iter = fontValidator.getFonts().iterator(); iter
                .hasNext();) {
            FontInfo element = (FontInfo) iter.next();
            String fontName = element.getFontName();
            if (fontName.contains(name)) {
                return true;
            }
        }
        return false;
    }

}
