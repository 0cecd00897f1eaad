/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.telrenor.lending.common.exceptions;

public class GetHardwareIdFailedException extends Exception{
  public GetHardwareIdFailedException(String reason) {
    super(reason);
  }
}
