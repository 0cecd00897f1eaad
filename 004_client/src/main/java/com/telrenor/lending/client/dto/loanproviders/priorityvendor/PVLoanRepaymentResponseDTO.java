/*
 * Maps the JSON reply to a repayment request and ignores unknown keys; success is boxed, so it is
 * null when missing.
 */
package com.telrenor.lending.client.dto.loanproviders.priorityvendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PVLoanRepaymentResponseDTO implements Serializable {

    @JsonProperty(value = "suppCode")
    private String supplierCode;
    /**
     * Filled from shipmentTrackingNo, the key the repayment request writes from its own
     * demandIdAsString.
     */
    @JsonProperty(value = "shipmentTrackingNo")
    private String demandIdAsString;
    @JsonProperty(value = "errorCode")
    private String errorCode;
    @JsonProperty(value = "errorDesc")
    private String errorDesc;
    @JsonProperty(value = "success")
    private Boolean success;
    /**
     * Read from the same paymentRefNo key that PVLoanRepaymentRequestDTO sends.
     */
    @JsonProperty(value = "paymentRefNo")
    private String paymentRefNo;
}
