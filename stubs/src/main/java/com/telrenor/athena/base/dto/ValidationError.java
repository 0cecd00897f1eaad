package com.telrenor.athena.base.dto;

/**
 * Stand-in for the maker's base library class: one validation failure, a numeric code with its
 * description.
 */
public class ValidationError {

  private final Integer errorCode;
  private final String description;

  public ValidationError(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
  }
}
