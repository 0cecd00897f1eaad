/*
 * Reply to a loan application, read by Jackson from the counterpart's JSON keys. It echoes the
 * supplier code and tracking number, and reports the outcome through success plus an error code
 * and description.
 */
package com.telrenor.lending.client.dto.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PVLoanApplicationResponseDTO implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("errorCode")
    private String errorCode;

    @JsonProperty("errorDesc")
    private String errorDesc;

    /**
     * Boxed Boolean, so a reply without this key leaves it null rather than false.
     */
    @JsonProperty("success")
    private Boolean success;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;
}
