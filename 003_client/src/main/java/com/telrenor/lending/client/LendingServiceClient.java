package com.telrenor.lending.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.api.LoanRequest;
import com.telrenor.lending.client.dto.api.LoanResponse;
import com.telrenor.lending.client.dto.api.SupplierOnboardedStatusResponse;

/**
 * Provides an interface to various WEB APIs provided by Vyom
 */
public interface LendingServiceClient {

    /**
     * Registers the web service url which will be called for given action
     * @param requestSourceEnum action for which given url is to be hit
     * @param apiAuthKey             authentication key for Vyom APIs
     * @param url             web service url
     */
    void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String apiAuthKey, String url);


    /**
     * This method borrows loan for an IOC
     */
    LoanResponse borrowLoan(final LoanRequest loanRequest) throws TransportException;

    /**
     * This method fetches loan details for an IOC
     */
    LoanResponse getStatus(final String applicationId) throws TransportException;

    /**
     * Checks onboarding by supplier PAN; the response wraps a Boolean, which can be null as well
     * as true or false.
     */
    SupplierOnboardedStatusResponse isSupplierOnboarded(String supplierPANId) throws TransportException;


}
