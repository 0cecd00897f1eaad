/*
 * States a loan can report through LendingResponseDto's loanStatus field.
 */
package com.telrenor.lending.client.enums;

public enum LoanStatusEnum {
  INITIATED, SANCTIONED, REJECTED, CLEARED
}
