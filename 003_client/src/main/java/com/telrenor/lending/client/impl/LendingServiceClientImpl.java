/*
 * Calls the lending service through the shared TransportService to borrow a loan, fetch a loan's
 * status, or check whether a supplier is onboarded. registerWebServiceUrl must run first, because
 * it stores the source name, password and base URL that every call reads. Each request carries the
 * same two headers from getHeadersMap. Each request also passes INITIALS to the transport, the
 * same name used when the service was registered. Replies are mapped into LoanResponse or
 * SupplierOnboardedStatusResponse.
 */
package com.telrenor.lending.client.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.LendingServiceClient;
import com.telrenor.lending.client.dto.api.LoanRequest;
import com.telrenor.lending.client.dto.api.LoanResponse;
import com.telrenor.lending.client.dto.api.SupplierOnboardedStatusResponse;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceClientImpl implements LendingServiceClient {

    public static final String SUPPLIER_ID = "supplierId";
    private static final String BASE_URL = "/api/lending";
    private static final String USER_URL = "/api/v1/user";
    private static final String INITIALS = "api.lending";
    /**
     * These are set only by registerWebServiceUrl and are null before that call, so an early
     * request would build a URL starting with "null" and send null header values.
     */
    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        // Appending BASE_URL turns a url of "base" into "base/api/lending", which prefixes every
        // endpoint below, for example "base/api/lending/borrow".
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(webUrl, INITIALS);

    }

    @Override
    public LoanResponse borrowLoan(LoanRequest loanRequest) throws TransportException {

        Map<String, String> headersMap = getHeadersMap();

        return transportService.executePost(webUrl + "/borrow", loanRequest, headersMap, LoanResponse.class, INITIALS);

    }

    @Override
    public LoanResponse getStatus(String loanId) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> params = new HashMap<>();
        // The remote status query calls the loan id "applicationId", so the method's loanId is
        // sent under that key.
        params.put("applicationId", loanId);
        return transportService.executeGet(webUrl + "/status", params, headersMap, LoanResponse.class, INITIALS);
    }

    @Timed
    @ExceptionMetered
    @Override
    public SupplierOnboardedStatusResponse isSupplierOnboarded(String supplierId) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> params = new HashMap<>();
        params.put(SUPPLIER_ID, supplierId);
        // The anonymous subclass keeps the full response type at runtime for the generic GET to
        // deserialize into.
        return transportService.executeGetGeneric(new ParameterizedTypeReference<SupplierOnboardedStatusResponse>() {
        }, webUrl + "/onboard/status", params, headersMap, INITIALS);
    }

    private Map<String, String> getHeadersMap() {
        // The map is sized for the two headers added below, "s" for the client source and "pass"
        // for the password.
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", this.password);
        return headersMap;
    }
}
