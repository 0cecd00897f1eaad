/*
 * Reply to an approval request. It echoes the supplier code and tracking number and gives the
 * outcome as an ApprovalMessageEnum plus a success flag.
 */
package com.telrenor.lending.client.dto.loanproviders;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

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
public class LoanApprovalResponseDTO implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty("message")
    private ApprovalMessageEnum approvalMessageEnum;

    /**
     * As a primitive, this stays false when it is never set or when the key is absent from the
     * JSON.
     */
    @JsonProperty("success")
    private boolean success;

}
