package com.telrenor.lending.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.api.SupplierAccountStatusResponse;
import com.telrenor.lending.client.dto.api.SupplierOnboardedStatusResponse;

/**
 * Provides an interface to the user APIs of the lending service: supplier onboarding and virtual
 * account status
 */
public interface LendingServiceUserClient {

    /**
     * Registers the web service url which will be called for given action
     * @param requestSourceEnum action for which given url is to be hit
     * @param password          authentication key for Vyom APIs
     * @param url               web service url
     */
    void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url);

    /**
     * Checks whether the supplier is onboarded for lending
     */
    SupplierOnboardedStatusResponse isSupplierOnboarded(String supplierId) throws TransportException;

    /**
     * Fetches the status of a supplier's virtual account
     */
    SupplierAccountStatusResponse getVirtualAccountStatus(String accountNo) throws TransportException;
}
