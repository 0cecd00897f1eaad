/*
 * Reply to an approval request. It echoes the supplier code and tracking number, and gives an enum
 * message plus a success flag.
 */
package com.telrenor.lending.client.dto.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.lending.client.dto.priorityvendor.enums.ApprovalMessageEnum;

import java.io.Serializable;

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
public class PVLoanApprovalResponseDTO implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    /**
     * With Jackson defaults, the message must match an enum constant name, and any other value
     * fails deserialization.
     */
    @JsonProperty("message")
    private ApprovalMessageEnum approvalMessageEnum;

    /**
     * Primitive boolean, so a missing key reads as false rather than null.
     */
    @JsonProperty("success")
    private boolean success;
}
