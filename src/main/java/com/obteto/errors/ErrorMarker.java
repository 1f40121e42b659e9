/*
 * Declares an empty package-private marker interface, visible only within the errors package.
 */
package com.obteto.errors;

interface ErrorMarker {
}
