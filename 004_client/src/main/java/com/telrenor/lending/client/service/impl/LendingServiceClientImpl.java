/*
 * Spring service that posts loan calls to the lending web service. registerWebServiceUrl stores
 * the source name, password and full base URL in fields and registers the service key with
 * TransportService. borrowLoan and getStatus then build headers from those fields and post through
 * TransportService, so they use null values if registration has not happened first.
 */
package com.telrenor.lending.client.service.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.dto.LoanRequest;
import com.telrenor.lending.client.dto.LoanResponse;
import com.telrenor.lending.client.service.LendingServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceClientImpl implements LendingServiceClient {

    private static final String BASE_URL = "/api/lending";

    /**
     * Passed as both arguments at registration and as the service key on every post.
     */
    private static final String INITIALS = "api.lending";

    private String              clientSource;

    private String              password;

    private String              webUrl;

    @Autowired
    private TransportService    transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url) {
        clientSource = requestSourceEnum.name();
        this.password = password;
        // A url of "X" becomes "X/api/lending", so borrowLoan posts to "X/api/lending/borrow".
        webUrl = url + BASE_URL;
        transportService.registerService(INITIALS, INITIALS);
    }

    @Override
    public LoanResponse borrowLoan(LoanRequest loanRequest) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        return transportService.executePost(webUrl + "/borrow", loanRequest, headersMap, LoanResponse.class, INITIALS);
    }

    @Override
    public LoanResponse getStatus(String loanId) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        // The loan id string itself is posted as the request body, not wrapped in an object.
        return transportService.executePost(webUrl + "/status", loanId, headersMap, LoanResponse.class, INITIALS);
    }

    /**
     * Header "s" carries the request source enum name and "pass" the password; both are null until
     * registration.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<String, String>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }

}
