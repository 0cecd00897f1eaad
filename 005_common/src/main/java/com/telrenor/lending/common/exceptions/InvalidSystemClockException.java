/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.telrenor.lending.common.exceptions;

public class InvalidSystemClockException extends Exception {
    public InvalidSystemClockException(String message) {
        super(message);
    }

}
