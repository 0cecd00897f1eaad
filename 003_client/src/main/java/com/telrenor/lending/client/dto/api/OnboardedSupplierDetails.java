/*
 * An immutable pair linking a supplier id to its loan provider, set only through the all-args
 * constructor.
 */
package com.telrenor.lending.client.dto.api;

import com.telrenor.lending.client.dto.api.enums.LoanProviderEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OnboardedSupplierDetails {

    private Integer supplierId;
    private LoanProviderEnum loanProviderEnum;

}
