/*
 * Provider reply to a loan application, read with unknown keys ignored. It carries the provider's
 * request number and echoes the tracking number. It reports either success or an error code and
 * description.
 */
package com.telrenor.lending.client.dto.loanproviders.kredex;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class KredexLoanApplicationResponseDto implements Serializable {

    @JsonProperty("kredxUniqueReqNo")
    private String kredxUniqueReqNo;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    /**
     * Textual here, unlike the numeric codes in the lending validation enum.
     */
    @JsonProperty("errorCode")
    private String errorCode;

    @JsonProperty("errorDesc")
    private String errorDesc;

    /**
     * A boxed Boolean, so a reply without this key leaves it null rather than false; it needs a
     * null check before unboxing.
     */
    @JsonProperty("success")
    private Boolean success;

}
