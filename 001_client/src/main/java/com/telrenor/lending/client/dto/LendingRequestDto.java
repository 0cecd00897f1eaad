/*
 * Loan request payload: supplier and demand ids plus the requested loan instruments, added to the
 * inherited base request fields.
 */
package com.telrenor.lending.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.lending.client.LoanInstrument;

import java.util.List;

import lombok.Data;

@Data
public class LendingRequestDto extends BaseRequestDTO {

  private Integer supplierId;
  private Integer demandId;
  private List<LoanInstrument> loanInstruments;
}
