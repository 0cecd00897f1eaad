/*
 * Holds a loan approval payload that Jackson reads from short JSON keys such as suppCode and
 * amtFunded into descriptive fields. Unknown keys are skipped instead of making the read fail.
 */
package com.telrenor.lending.client.dto.loanproviders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanApprovalRequestDTO implements Serializable {

    /**
     * Left out of the Lombok toString, so printing this object does not show the key.
     */
    @ToString.Exclude
    @JsonProperty("apiKey")
    private String apiKey;

    @JsonProperty("suppCode")
    @NotNull
    private String supplierCode;

    /**
     * The demand id travels under the shipmentTrackingNo key, as a string.
     */
    @JsonProperty("shipmentTrackingNo")
    @NotNull
    private String demandIdAsString;

    @JsonProperty("invoiceAmt")
    private Double approvedInvoiceAmount;

    @JsonProperty("amtFunded")
    private Double amountFunded;

    /**
     * Stays raw text; no date format is parsed or checked here.
     */
    @JsonProperty("fundingDate")
    private String dateOfFunding;

    @JsonProperty("dueDate")
    private String dueDate;

    @JsonProperty("repayAmt")
    private Double amountToRepay;

    @JsonProperty("bankReferenceNo")
    private String bankReferenceNo;
}
