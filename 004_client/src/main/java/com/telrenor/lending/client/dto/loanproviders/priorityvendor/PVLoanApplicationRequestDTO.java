/*
 * Carries a loan application request as JSON and can only be built through the Lombok builder,
 * since it has no public constructor or setter. Each private field is written under the key in its
 * @JsonProperty, which makes the field visible to Jackson without a getter.
 */
package com.telrenor.lending.client.dto.loanproviders.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.response.BaseDto;
import lombok.Builder;
import lombok.ToString;

import java.io.Serializable;

@Builder
@ToString
public class PVLoanApplicationRequestDTO implements BaseDto, Serializable {
    @JsonProperty(value = "apiKey")
    private
    String apiKey;
    @JsonProperty(value = "suppCode")
    private
    String supplierCode;
    /**
     * Sent as shipmentTrackingNo; the response types read that same key into their own
     * demandIdAsString.
     */
    @JsonProperty(value = "shipmentTrackingNo")
    private
    String demandIdAsString;
    @JsonProperty(value = "consigneeName")
    private
    String consigneeName;
    @JsonProperty(value = "consigneeAddress")
    private
    String consigneeAddress;
    @JsonProperty(value = "ewayBillDate")
    private
    String ewayBillDate;
    @JsonProperty(value = "ewayBillNo")
    private
    String ewayBillNumber;
    @JsonProperty(value = "ewayBill")
    private
    String ewayBillImageUrl;
    @JsonProperty(value = "invoiceUrl")
    private
    String invoiceDocumentUrl;
    @JsonProperty(value = "pickUpLocation")
    private
    String pickupLocation;
    @JsonProperty(value = "dropLocation")
    private
    String dropLocation;
    /**
     * These boxed amounts stay null when the builder never sets them, rather than defaulting to
     * zero.
     */
    @JsonProperty(value = "invoiceAmt")
    private
    Double invoiceAmount;
    @JsonProperty(value = "receivableAmt")
    private
    Double receivableAmount;
    @JsonProperty(value = "invoiceDocNo")
    private
    String invoiceDocNo;
    @JsonProperty(value = "invoiceRefNo")
    private
    String invoiceRefNo;

}
