/*
 * HTTP client for the lending API, handing all transport to the shared TransportService.
 * registerWebServiceUrl must run first: it stores the request source name, password and full base
 * URL, and registers that URL under INITIALS. borrowLoan then POSTs a LoanRequest to the borrow
 * path, and getStatus GETs the status path. Both send headers built from the stored source and
 * password. Until registration, those fields are null.
 */
package com.telrenor.lending.client.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.LendingServiceClient;
import com.telrenor.lending.client.dto.api.LoanRequest;
import com.telrenor.lending.client.dto.api.LoanResponse;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceClientImpl implements LendingServiceClient {

    private static final String BASE_URL = "/api/lending";


    /**
     * Key under which the base URL is registered; every execute call passes the same key.
     */
    private static final String INITIALS = "api.lending";

    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        // The base path is appended to the given root, so a root "svc" gives "svc/api/lending" and
        // "svc/api/lending/borrow" for borrowing.
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);

    }

    @Override
    public LoanResponse borrowLoan(LoanRequest loanRequest) throws TransportException {

        Map<String, String> headersMap = getHeadersMap();

        return transportService.executePost(this.webUrl + "/borrow", loanRequest, headersMap, LoanResponse.class, INITIALS);
    }

    @Override
    public LoanResponse getStatus(String loanId) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> params = new HashMap<>();
        // The caller's loanId goes out as the query parameter named applicationId.
        params.put("applicationId", loanId);
        return transportService.executeGet(this.webUrl + "/status", params, headersMap, LoanResponse.class, INITIALS);
    }

    /**
     * Each call gets a fresh two-entry map holding the values stored at registration: header "s"
     * holds the enum name and "pass" the password.
     */
    private Map<String, String> getHeadersMap(){
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", this.password);
        return headersMap;
    }

}
