package com.obteto.pagefilter;

/**
 * Marks classes which mean: try to find matches on any of the following, not
 * on each of the following pages.
 * 
 */
public interface AnyPageMarker {
}
