/*
 * Loan reply payload with status, provider, approved instruments and optional rate and date
 * details; Jackson omits null fields when writing it.
 */
package com.telrenor.lending.client.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.lending.client.LoanInstrument;
import com.telrenor.lending.client.enums.LoanStatusEnum;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LendingResponseDto {

  private Integer supplierId;
  private LoanStatusEnum loanStatus;
  private String provider;
  private List<LoanInstrument> approvedLoanInstuments;
  private LoanDetails loanDetails;

  /**
   * Nested Lombok holder for rate and dates; the outer NON_NULL rule drops a null loanDetails
   * entirely.
   */
  @Data
  public static class LoanDetails {
    private Float interestRate;

    private Date loanStartDate;
    private Date loanEndDate;
  }
}
