package com.obteto.tools;

import com.obteto.internal.errors.ObteToBaseException;

import obfuscated.ValidatorAnnotation;

/**
 * Exception which indicates that the program (of type Tool) was not invoked valid.
 * For instance: wrong parameters.
 */
@ValidatorAnnotation
public class ObteToInvalidProgramInvokeException extends ObteToBaseException {

  /**
   * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
   * unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new exception with the specified detail message.
   *
   * @param message the detail message. The detail message is saved
   *            for later retrieval by the {@link #getMessage()} method.
   */
  public ObteToInvalidProgramInvokeException(final String message) {
    // The message is what main prints in the usage text.
    super(message);
  }
  
  /**
   * Constructs a new exception with the specified detail message and
   * cause.
   *
   * <p>Note that the detail message associated with <code>cause</code> is
   * <i>not</i> automatically incorporated into this exception's detail
   * message.
   *
   * @param message the detail message (which is saved for later retrieval
   *            by the {@link #getMessage()} method).
   * @param cause the cause (which is saved for later retrieval by the
   *            {@link #getCause()} method).  (A <tt>null</tt> value is
   *            permitted, and indicates that the cause is nonexistent or
   *            unknown.)
   */
  public ObteToInvalidProgramInvokeException(final String message, final Throwable cause) {
    // A null cause is allowed. The cause's message is not added to this message.
    super(message, cause);
  }

}
