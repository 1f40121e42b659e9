/*
 * Declares an empty package-private marker interface, visible only within the font package.
 */
package com.obteto.font;

interface FontMarker {
}
