/*
 * Declares an empty marker interface, visible only inside the internal errors package.
 */
package com.obteto.internal.errors;

interface InternalErrorMarker {
}
