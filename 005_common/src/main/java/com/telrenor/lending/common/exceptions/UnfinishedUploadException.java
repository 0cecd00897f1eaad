/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.telrenor.lending.common.exceptions;

public class UnfinishedUploadException extends Exception {
    public UnfinishedUploadException(String reason) {
        super(reason);
    }
}
