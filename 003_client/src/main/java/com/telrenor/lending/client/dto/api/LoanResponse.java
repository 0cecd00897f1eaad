/*
 * The loan outcome returned to callers: supplier, status, provider, approved instruments, and rate
 * and start details. Lombok supplies the builder and constructors, and null fields are omitted
 * from JSON.
 */
package com.telrenor.lending.client.dto.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.lending.client.enums.LoanStatusEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LoanResponse extends BaseResponseDTO {

  private Integer supplierId;
  private LoanStatusEnum loanStatus;
  private String provider;
  private List<LoanInstrument> approvedLoanInstuments;
  private LoanDetails loanDetails;

  @Data
  public static class LoanDetails  implements Serializable {

    private Float interestRate;
    /**
     * This field is primitive, so it is never null and reads 0 when not set.
     */
    private long loanStartDate;

  }

}
