/*
 * Outgoing loan application payload, made only through the Lombok builder because it has no public
 * constructor or getters. Jackson writes each annotated field under the short key named in its
 * @JsonProperty.
 */
package com.telrenor.lending.client.dto.loanproviders.kredex;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.ToString;

@Builder
@ToString
public class KredexLoanApplicationRequestDto implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty("invoiceDocNo")
    private String invoiceDocNo;

    @JsonProperty("invoiceRefNo")
    private String invoiceRefNo;

    @JsonProperty("invoiceS3Link")
    private String invoiceS3Link;

    /**
     * Amounts are boxed Doubles, so a value never set on the builder is null, not zero.
     */
    @JsonProperty("invoiceAmt")
    private Double invoiceAmount;

    /**
     * The date is passed as a preformatted string; no format is enforced here.
     */
    @JsonProperty("invoiceDate")
    private String invoiceDate;

    @JsonProperty("pickUpLocation")
    private String pickupLocation;

    @JsonProperty("dropLocation")
    private String dropLocation;

    @JsonProperty("receivableAmt")
    private Double receivableAmount;
}
