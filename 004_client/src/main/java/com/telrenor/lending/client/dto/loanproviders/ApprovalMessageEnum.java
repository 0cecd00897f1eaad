/*
 * Two approval outcomes, each carrying the display text that getMessage returns, such as "Not
 * Accepted" for NOT_ACCEPTED.
 */
package com.telrenor.lending.client.dto.loanproviders;

public enum ApprovalMessageEnum {
    ACCEPTED("Accepted"),
    NOT_ACCEPTED("Not Accepted");

    private String message;
    public String getMessage() {
        return message;
    }

    ApprovalMessageEnum(final String message) {
        this.message = message;
    }
}
