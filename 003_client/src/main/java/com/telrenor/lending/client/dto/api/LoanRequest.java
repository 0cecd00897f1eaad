/*
 * A validated loan application payload: supplier, demand and application ids, the invoice link,
 * the PAN and the instrument list, with helpers that sum instrument amounts in total or per amount
 * type.
 */
package com.telrenor.lending.client.dto.api;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class LoanRequest extends BaseRequestDTO{

  @NotNull
  private Integer supplierId;
  @NotNull
  private Long demandId;
  @NotNull
  private String applicationId;
  @NotNull
  private String proformaInvoiceUrl;
  @NotNull
  private String supplierPanNumber;
  @NotNull
  private List<LoanInstrument> loanInstruments;

  /**
   * An empty list gives 0. For example, 100 ADVANCE plus 50 BALANCE totals 150.
   */
  public Integer calculateTotalAmount() {
    Integer amount = 0;
    for (LoanInstrument instrument : loanInstruments) {
      amount = amount + instrument.getAmount();
    }
    return amount;
  }

  /**
   * Keeps only the instruments whose amount type matches. With the same list, ADVANCE yields 100.
   */
  public Integer calculateAmountForSpecificType(@NotNull LoanInstrument.AmountType amountType) {
    return loanInstruments.stream().filter(loanInstrument -> loanInstrument.getAmountType().equals(amountType))
        .mapToInt(LoanInstrument::getAmount).sum();
  }
}
