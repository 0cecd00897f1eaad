package com.telrenor.athena.base.exception;

/**
 * Stand-in for the maker's base library exception: an HTTP call that failed, or a service key that
 * was never registered.
 */
public class TransportException extends Exception {

  public TransportException(String message) {
    super(message);
  }

  public TransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
