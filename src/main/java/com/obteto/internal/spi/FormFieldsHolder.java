/*
 * Exposes form fields as a raw Hashtable, the same signature as IDocument.getFields.
 */
package com.obteto.internal.spi;

import java.util.Hashtable;

public interface FormFieldsHolder {

    public Hashtable getFields();

}
