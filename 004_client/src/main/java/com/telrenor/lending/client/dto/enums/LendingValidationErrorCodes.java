/*
 * Lists the lending validation failures. Each one pairs a fixed numeric code with a readable
 * description, and asValidationError wraps the pair into a ValidationError for callers.
 */
package com.telrenor.lending.client.dto.enums;

import com.telrenor.athena.base.dto.ValidationError;

public enum LendingValidationErrorCodes {
    INVALID_APPLICATION_ID(10, "Invalid application id"),
    INVALID_LOAN_AMOUNT(11, "Invalid loan amount"),
    DUPLICATE_LOAN_APPLICATION_ID(12, "Duplicate application id for loan"),
    DUPLICATE_LENDING_APPLICATION_ID(13, "Duplicate application id for lending"),
    DUPLICATE_LENDING_DEMAND_ID(14, "Duplicate demand id for lending"),
    IMPORTANT_INFO_MISSING(15, "Important information for loan creation missing"),
    LOAN_NOT_FOUND_FOR_APPLICATION_ID(16, "Loan not found for application id"),
    API_KEY_NOT_DEFINED(17, "API key not defined"),
    UNAUTHORIZED_ACCESS(18, "Unauthorized access"),
    INVALID_FIELDS(19, "Invalid or Empty fields"),
    BENEFICIARY_NAME_REQUIRED(20, "Beneficiary name required"),
    /**
     * The lone semicolon ends the constant list, so a new code goes above it with its own trailing
     * comma. Nothing checks that codes are unique, so each new code needs a distinct number.
     */
    ;

    private final Integer errorCode;
    private final String description;

    LendingValidationErrorCodes(Integer errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Builds a new ValidationError on every call from this constant's pair. For example,
     * INVALID_LOAN_AMOUNT yields code 11 with "Invalid loan amount".
     */
    public ValidationError asValidationError() {
        return new ValidationError(getErrorCode(), getDescription());
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
