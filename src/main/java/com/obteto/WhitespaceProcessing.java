package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * GENERAL API - Whitespace processing options.
 * 
 * <p>
 * This is a description for the possible handling of whitespaces in various
 * contexts.
 */
@ValidatorAnnotation
public enum WhitespaceProcessing {


    /**
     * <p>
     * Normalized: all sequences of whitespaces are treated as a single whitespace character.
     * </p>
     * <p>
     * <b>Hint:</b>
     * All whitespace subsequences (normally "\n\r\t") will be replaced as a single
     * space character (" "), and leading and trailing whitespace is removed.
     * </p>
     */
    NORMALIZE,

    /**
     * Keep: whitespace characters as they are.
     */
    KEEP,

    /**
     * Ignore: whitespace characters are completely ignored, that is all whitespace characters will be removed.
     */
    IGNORE;


    public String process(String string) {

        // Null input gives an empty string in every mode, never null.
        if (string == null) {
            return "";
        }

        String result = "";

        switch (this) {

        case NORMALIZE:
        // \s matches space, tab, line feed, carriage return, form feed and vertical tab. " a\n\tb
        // " becomes "a b".
        result = string.replaceAll("\\s+", " ").trim();
        break;

        case KEEP:
        result = string;
        break;

        case IGNORE:
        // " a\n b " becomes "ab".
        result = string.replaceAll("\\s+", "");
        break;
        }

        return result;
    }
}
