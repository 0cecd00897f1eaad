/*
 * Outgoing loan application payload that Jackson serializes with short JSON keys, which differ
 * from the Java field names. It can be built with the Lombok builder or with setters. Every value
 * is optional at this level, since nothing here validates it.
 */
package com.telrenor.lending.client.dto.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.response.BaseDto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder and the all-args constructor both follow field declaration order, so reordering
 * fields changes the positional constructor signature.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PVLoanApplicationRequestDTO implements BaseDto, Serializable {

    @JsonProperty("apiKey")
    private String apiKey;

    @JsonProperty("suppCode")
    private String supplierCode;

    /**
     * The JSON key is shipmentTrackingNo, not the field name, so renaming this field leaves the
     * wire format unchanged.
     */
    @JsonProperty("shipmentTrackingNo")
    private String demandIdAsString;

    @JsonProperty("consigneeName")
    private String consigneeName;

    @JsonProperty("consigneeAddress")
    private String consigneeAddress;

    /**
     * Kept as a plain string, so no date format is checked or converted here.
     */
    @JsonProperty("ewayBillDate")
    private String ewayBillDate;

    @JsonProperty("ewayBillNo")
    private String ewayBillNumber;

    @JsonProperty("ewayBill")
    private String ewayBillImageUrl;

    @JsonProperty("invoiceUrl")
    private String invoiceDocumentUrl;

    @JsonProperty("pickUpLocation")
    private String pickupLocation;

    @JsonProperty("dropLocation")
    private String dropLocation;

    /**
     * Boxed Double, so an unset amount stays null rather than becoming zero.
     */
    @JsonProperty("invoiceAmt")
    private Double invoiceAmount;

    @JsonProperty("receivableAmt")
    private Double receivableAmount;

}
