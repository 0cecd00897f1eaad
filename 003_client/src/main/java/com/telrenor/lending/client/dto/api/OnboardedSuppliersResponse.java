/*
 * Wraps the list of onboarded suppliers with their providers; the list is set only at
 * construction.
 */
package com.telrenor.lending.client.dto.api;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OnboardedSuppliersResponse {

  @NotNull
  private List<OnboardedSupplierDetails> onboardedSupplierDetailsList;
}
