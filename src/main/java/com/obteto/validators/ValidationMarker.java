/*
 * Empty package-private interface with no methods; it carries no behaviour.
 */
package com.obteto.validators;

interface ValidationMarker {

}
