/*
 * Jackson binds a repayment response to this DTO, mapping each JSON property name in the
 * annotations to a field and skipping any property it does not know; Lombok generates the
 * accessors, toString and both constructors.
 */
package com.telrenor.lending.client.dto.priorityvendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PVLoanRepaymentResponseDTO implements Serializable {
    @JsonProperty("suppCode")
    private String supplierCode;

    /**
     * The JSON property "shipmentTrackingNo" fills this field, so the Java name differs from the
     * wire name.
     */
    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty("errorCode")
    private String errorCode;

    @JsonProperty("errorDesc")
    private String errorDesc;

    /**
     * The wrapper type Boolean stays null when the response has no "success" property, unlike a
     * primitive boolean.
     */
    @JsonProperty("success")
    private Boolean success;

    @JsonProperty("paymentRefNo")
    private String paymentRefNo;

}
