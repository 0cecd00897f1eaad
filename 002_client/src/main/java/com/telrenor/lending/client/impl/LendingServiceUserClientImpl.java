/*
 * HTTP client for the lending user API, using the same register-then-call pattern as the loan
 * client. registerWebServiceUrl stores the source name, password and URL root plus "/api/v1/user",
 * then registers it under INITIALS. isSupplierOnboarded then sends a GET with supplierId as a
 * query parameter and the two auth headers, and reads a SupplierOnboardedStatusResponse.
 * Dropwizard metrics annotations time the method and meter its exceptions.
 */
package com.telrenor.lending.client.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.LendingServiceUserClient;
import com.telrenor.lending.client.dto.api.SupplierOnboardedStatusResponse;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceUserClientImpl implements LendingServiceUserClient {

    public static final String SUPPLIER_ID = "supplierId";
    private static final String BASE_URL = "/api/v1/user";
    private static final String INITIALS = "api.lending.user";

    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);

    }

    @Override
    @Timed
    @ExceptionMetered
    public SupplierOnboardedStatusResponse isSupplierOnboarded(String supplierId) throws TransportException {

        Map<String, String> headersMap = getHeadersMap();

        Map<String, String> params = new HashMap<>();
        params.put(SUPPLIER_ID, supplierId);
        // The anonymous ParameterizedTypeReference subclass keeps the response type at runtime for
        // the generic GET.
        return transportService.executeGetGeneric(
                new ParameterizedTypeReference<SupplierOnboardedStatusResponse>() {
                }, this.webUrl + "/onboard/status", params, headersMap, INITIALS);
    }

    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", this.password);
        return headersMap;
    }
}
