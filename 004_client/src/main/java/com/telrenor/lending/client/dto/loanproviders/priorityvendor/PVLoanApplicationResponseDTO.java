/*
 * Reads the reply to a loan application into Jackson-mapped fields and skips unknown keys; success
 * is boxed and stays null if the key is absent.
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

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PVLoanApplicationResponseDTO implements Serializable {
    @JsonProperty(value = "suppCode")
    private String supplierCode;
    @JsonProperty(value = "errorCode")
    private String errorCode;
    @JsonProperty(value = "errorDesc")
    private String errorDesc;
    @JsonProperty(value = "success")
    private Boolean success;
    /**
     * Read from shipmentTrackingNo, the same key the application request fills from its
     * demandIdAsString.
     */
    @JsonProperty(value = "shipmentTrackingNo")
    private String demandIdAsString;
}
