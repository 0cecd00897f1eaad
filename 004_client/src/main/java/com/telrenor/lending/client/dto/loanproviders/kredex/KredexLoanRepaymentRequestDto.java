/*
 * Outgoing repayment notice for a funded invoice, made only through its Lombok builder. Jackson
 * writes each field under the short key named in its @JsonProperty.
 */
package com.telrenor.lending.client.dto.loanproviders.kredex;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.ToString;

@Builder
@ToString
public class KredexLoanRepaymentRequestDto implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty("invoiceDocNo")
    private String invoiceDocNo;

    @JsonProperty("invoiceAmt")
    private Double invoiceAmount;

    @JsonProperty("amtFunded")
    private Double amountFunded;

    /**
     * The repayment amount and the paid amount are separate nullable values, and nothing here
     * checks one against the other.
     */
    @JsonProperty("repayAmt")
    private Double repayAmount;

    @JsonProperty("paidAmt")
    private Double paidAmount;

    /**
     * All dates, including paymentDate, are plain strings with no format enforced.
     */
    @JsonProperty("fundingDate")
    private String fundingDate;

    @JsonProperty("dueDate")
    private String dueDate;

    @JsonProperty("paymentDate")
    private String paymentDate;

    @JsonProperty("paymentRefNo")
    private String paymentRefNo;
}
