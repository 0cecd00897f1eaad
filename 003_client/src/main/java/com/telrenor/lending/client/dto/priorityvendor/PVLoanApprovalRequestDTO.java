/*
 * Incoming approval payload with the funded, due and repayment figures. Unknown JSON keys are
 * ignored instead of failing deserialization. The two @NotNull fields are enforced only where bean
 * validation is run on this object.
 */
package com.telrenor.lending.client.dto.priorityvendor;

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
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class PVLoanApprovalRequestDTO implements Serializable {

    /**
     * Excluded from the generated toString, so the key does not appear when the object is logged.
     */
    @ToString.Exclude
    @JsonProperty("apiKey")
    private String apiKey;

    @NotNull
    @JsonProperty("suppCode")
    private String supplierCode;

    @NotNull
    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    /**
     * Mapped from invoiceAmt, the same key the application request uses for its invoice amount.
     */
    @JsonProperty("invoiceAmt")
    private Double approvedInvoiceAmount;

    @JsonProperty("amtFunded")
    private Double amountFunded;

    /**
     * Both dates arrive as raw strings, with no format checked here.
     */
    @JsonProperty("fundingDate")
    private String dateOfFunding;

    @JsonProperty("dueDate")
    private String dueDate;

    @JsonProperty("repayAmt")
    private Double amountToRepay;
}
