package com.obteto.messages;

/**
 * <p>
 *  Package-private marker interface.
 * </p>
 *
 */
interface MessageMarker {
}
