/*
 * A checked exception with only the implicit no-argument constructor, so it has no message.
 */
package com.obteto.internal.errors;

public class ObteToDefaultException
                            extends ObteToBaseException {

    private static final long serialVersionUID = 1L;

}
