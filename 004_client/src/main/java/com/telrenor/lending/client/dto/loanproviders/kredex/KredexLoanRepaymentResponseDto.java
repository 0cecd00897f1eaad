/*
 * Holds the JSON reply to a loan repayment call, mapped by Jackson; ignoreUnknown skips unknown
 * keys in the reply, so extra fields do not break reading.
 */
package com.telrenor.lending.client.dto.loanproviders.kredex;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class KredexLoanRepaymentResponseDto implements Serializable {

    @JsonProperty(value = "suppCode")
    private String suppCode;

    @JsonProperty(value = "kredxUniqueReqNo")
    private String kredxUniqueReqNo;

    /**
     * Filled from the JSON key shipmentTrackingNo, not from a key named after the field.
     */
    @JsonProperty(value = "shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty(value = "errorCode")
    private String errorCode;

    @JsonProperty(value = "errorDesc")
    private String errorDesc;

    /**
     * Boxed, so it stays null when the reply has no success key.
     */
    @JsonProperty(value = "success")
    private Boolean success;
}
