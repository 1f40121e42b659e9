package com.obteto.font;

import java.util.Set;

import obfuscated.ValidatorAnnotation;

/**
 * Enumeration to access Font informations
 */
@ValidatorAnnotation
public enum IdentifiedBy {

    /**
     * Checks all Font Attributes
     */
    ALLPROPERTIES( new AllPropertiesCounter() ),

    /**
     * Checks the Base Font Name
     */
    BASENAME( new BaseFontCounter() ),

    /**
     * Checks the Base Font Name and the Font encoding
     */
    BASENAME_ENCODING( new BaseFontEncodingCounter() ),

    /**
     * Checks the Base Font Name, font encoding and the encoding differences
     */
    BASENAME_ENCODING_ENCODINGDIFF( new BaseFontEncodingDiffCounter() ),

    /**
     * Checks if the font is convertible to Unicode
     */
    CONVERTIBLE2UNICODE( new ConvertibleToUnicodeCounter() ),

    /**
     * Checks if the fontprogram is embedded in the document
     */
    EMBEDDED( new EmbeddedCounter() ),

    /**
     * Checks if the fontprogram is embedded into the document and the font
     * is convertible to Unicode
     */
    EMBEDDED_CONVERTIBLE2UNICODE( new EmbeddedConvertibleCounter() ),

    /**
     * Checks the Name of the font
     */
    NAME( new NameCounter() ),

    /**
     * Checks Font name and font type
     */
    NAME_TYPE( new NameTypeCounter() ),

    /**
     * Checks the font type
     */
    TYPE( new TypeCounter() );

    /**
     * Counting strategy
     */
    private FontEntryCounter strategy;

    /**
     * Each constant holds one counter created when the enum loads and shared by all callers, so
     * counters must keep no state between calls.
     */
    private IdentifiedBy( FontEntryCounter fontEntryCounter ) {
        this.strategy = fontEntryCounter;
    }

    /**
     * Expects a raw Set of FontInfo; most counters cast each element, so any other type throws
     * ClassCastException.
     */
    public int getNumberOfEntries(Set fonts) {
        return this.strategy.getNumberOfEntries(fonts);
    }
}
