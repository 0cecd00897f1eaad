/*
 * A fixed set of three lending types, carrying only their names.
 */
package com.telrenor.lending.client.dto.api.enums;

public enum LendingType {
  FULL,
  ADVANCE,
  BALANCE;
}
