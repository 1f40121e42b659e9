/*
 * A single-method interface for anything that reports a name.
 */
package com.obteto.internal.spi;

public interface Named {

    public String getName();

}
