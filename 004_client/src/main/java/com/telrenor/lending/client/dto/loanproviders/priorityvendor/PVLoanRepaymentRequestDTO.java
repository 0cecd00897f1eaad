/*
 * Builds a loan repayment request for JSON output through the Lombok builder; Jackson sees the
 * fields through their @JsonProperty annotations alone, as there are no getters.
 */
package com.telrenor.lending.client.dto.loanproviders.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Builder;
import lombok.ToString;

import java.io.Serializable;

@Builder
@ToString
public class PVLoanRepaymentRequestDTO implements Serializable {
    @JsonProperty(value = "apiKey")
    private String apiKey;
    @JsonProperty(value = "suppCode")
    private String supplierCode;
    @JsonProperty(value = "shipmentTrackingNo")
    private String demandIdAsString;
    @JsonProperty(value = "invoiceAmt")
    private Double invoiceAmount;
    @JsonProperty(value = "amtFunded")
    private Double amountFunded;
    /**
     * The three dates are plain strings, so their format is whatever the caller puts in; nothing
     * here parses or checks them.
     */
    @JsonProperty(value = "fundingDate")
    private String fundingDate;
    @JsonProperty(value = "dueDate")
    private String dueDate;
    @JsonProperty(value = "repayAmt")
    private Double repayAmount;
    @JsonProperty(value = "paidAmt")
    private Double paidAmount;
    @JsonProperty(value = "paymentDate")
    private String paymentDate;
    @JsonProperty(value = "paymentRefNo")
    private String paymentRefNo;
}
