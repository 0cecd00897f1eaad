/*
 * Holds the account status string from a JSON reply. Jackson builds it through the annotated
 * constructor, since there is no setter or no-argument constructor.
 */
package com.telrenor.lending.client.dto.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SupplierAccountStatusResponse {

  private String accountStatus;

  @JsonCreator
  public SupplierAccountStatusResponse(@JsonProperty("accountStatus") String accountStatus) {
    this.accountStatus = accountStatus;
  }

  public String getAccountStatus() {
    return accountStatus;
  }
}
