/*
 * Pairs each approval outcome with the message text that getMessage returns for it.
 */
package com.telrenor.lending.client.dto.priorityvendor.enums;

public enum ApprovalMessageEnum {
    ACCEPTED("Accpeted"),
    NOT_ACCEPTED("Not Aaccepted");

    private String message;

    public String getMessage() {
        return message;
    }

    ApprovalMessageEnum(final String message) {
        this.message = message;
    }
}
