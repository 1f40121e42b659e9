/*
 * A Comparable whose implementers also expose a text identifier.
 */
package com.obteto.internal.spi;

public interface IdentifiableComparable extends Comparable {

    public String getIdentifier();
}
