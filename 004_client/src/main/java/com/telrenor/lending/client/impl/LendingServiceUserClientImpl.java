/*
 * Calls a remote user service through the shared TransportService to ask whether a supplier is
 * onboarded and what state a virtual account is in. registerWebServiceUrl must run first, because
 * it stores the caller source, the password and the base URL that every request reads. It also
 * registers that URL under the INITIALS key, which each request passes back to the transport. Each
 * request builds fresh header and query maps and returns the typed response body.
 */
package com.telrenor.lending.client.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.LendingServiceUserClient;
import com.telrenor.lending.client.dto.api.SupplierAccountStatusResponse;
import com.telrenor.lending.client.dto.api.SupplierOnboardedStatusResponse;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceUserClientImpl implements LendingServiceUserClient {

    private static final String BASE_URL = "/api/v1/user";
    private static final String INITIALS = "api.lending.user";

    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String passwordString, String url) {
        clientSource = requestSourceEnum.name();
        password = passwordString;
        // Appends BASE_URL to the given url, so a url of A yields A/api/v1/user, and the onboard
        // check then targets A/api/v1/user/onboard/status.
        webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    @Timed
    @ExceptionMetered
    public SupplierOnboardedStatusResponse isSupplierOnboarded(String supplierId) throws TransportException {

        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", supplierId);
        // The anonymous ParameterizedTypeReference subclass carries the full response type for the
        // generic GET, while the account call passes a plain Class instead.
        return transportService.executeGetGeneric(new ParameterizedTypeReference<SupplierOnboardedStatusResponse>() {
        }, webUrl + "/onboard/status", params, headersMap, INITIALS);
    }

    @Override
    @Timed
    @ExceptionMetered
    public SupplierAccountStatusResponse getVirtualAccountStatus(String accountNo) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", accountNo);
        return transportService.executeGet(webUrl + "/account/status", params, headersMap, SupplierAccountStatusResponse.class, INITIALS);
    }

    /**
     * Builds a new two-entry map on each call, so requests never share header state; if
     * registration has not run, both values are null.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }
}
