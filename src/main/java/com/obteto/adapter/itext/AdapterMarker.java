package com.obteto.adapter.itext;

/**
 * Marker interface.
 */
interface AdapterMarker {

}
