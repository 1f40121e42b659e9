/*
 * Declares an empty marker interface, visible only inside the spi package.
 */
package com.obteto.internal.spi;

interface SpiMarker {
}
