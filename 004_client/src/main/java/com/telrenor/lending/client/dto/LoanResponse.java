/*
 * Reply from the lending service to a borrow or status call, giving the supplier, loan status,
 * provider, approved instruments and loan terms.
 */
package com.telrenor.lending.client.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.lending.client.dto.api.LoanInstrument;
import com.telrenor.lending.client.enums.LoanStatusEnum;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * Null fields are left out of the serialized JSON, so a reply may hold only the fields that apply
 * to it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class LoanResponse extends BaseResponseDTO {

    private Integer                 supplierId;

    private LoanStatusEnum          loanStatus;

    private String                  provider;

    private List<LoanInstrument>    approvedLoanInstuments;

    private LoanDetails             loanDetails;

    @Data
    public static class LoanDetails {
        private Float           interestRate;
        private LocalDateTime   loanStartDate;
    }
}
