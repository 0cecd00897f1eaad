/*
 * An immutable onboarding flag that Jackson builds through the annotated constructor from the
 * "isSupplierOnboarded" property.
 */
package com.telrenor.lending.client.dto.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SupplierOnboardedStatusResponse {

  /**
   * This field is boxed, so it stays null when the JSON property is absent.
   */
  private Boolean isSupplierOnboarded;

  @JsonCreator
  public SupplierOnboardedStatusResponse(@JsonProperty("isSupplierOnboarded") Boolean isSupplierOnboarded) {
    this.isSupplierOnboarded = isSupplierOnboarded;
  }

  public Boolean getIsSupplierOnboarded() {
    return isSupplierOnboarded;
  }
}
