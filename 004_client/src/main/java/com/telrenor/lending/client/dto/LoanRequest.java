/*
 * Loan borrowing request whose supplier, demand and application ids are required under bean
 * validation, with instruments carrying the amounts.
 */
package com.telrenor.lending.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.lending.client.dto.api.LoanInstrument;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class LoanRequest extends BaseRequestDTO {

    @NotNull
    private Integer         supplierId;

    @NotNull
    private Long            demandId;

    @NotNull
    private String          applicationId;

    private List<LoanInstrument>  loanInstruments;

    /**
     * Adds each instrument's amount to a running total that starts at 0, so an empty list gives 0;
     * the list must be set before this is called.
     */
    public Integer calculateTotalAmount()  {
        Integer amount = 0;
        for (LoanInstrument instrument : loanInstruments)  {
            amount += instrument.getAmount();
        }
        return amount;
    }

}
