/*
 * Empty package-private marker interface; it declares no members.
 */
package com.obteto.pagefilter;

interface PagesFilterMarker {
}
