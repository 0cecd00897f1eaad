/*
 * Sends priority-vendor loan approvals to the remote service through TransportService.
 * registerWebServiceUrl must be called first, because it stores the source name, password and base
 * URL that processApprovedLoanFromPV reads. Each call logs the request, attaches the "s" and
 * "pass" headers from getHeadersMap, and POSTs to the loan approval path. The reply is mapped to
 * PVLoanApprovalResponseDTO.
 */
package com.telrenor.lending.client.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.PVServiceClient;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalResponseDTO;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class PVServiceClientImpl implements PVServiceClient {

    private static final Logger log = LoggerFactory.getLogger(PVServiceClientImpl.class);

    private static final String BASE_URL = "/api/priorityvendor";
    private static final String INITIALS = "api.priorityvendor";
    /**
     * These are null until registerWebServiceUrl runs, and every approval request reads all three.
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
        // The stored prefix ends in "/api/priorityvendor", and the approval endpoint is appended
        // to it on each call.
        this.webUrl = url + BASE_URL;
        // Both arguments are the INITIALS constant, the same name passed with each POST below.
        this.transportService.registerService(
                INITIALS,
                INITIALS
        );

    }

    @Override
    public PVLoanApprovalResponseDTO processApprovedLoanFromPV(@NotNull @RequestBody PVLoanApprovalRequestDTO pvLoanApprovalRequestDTO)
            throws TransportException {

        // The request DTO is logged at info level on every call; its toString leaves out the API key.
        log.info("Request dto: {}", pvLoanApprovalRequestDTO);

        Map<String, String> headersMap = getHeadersMap();

        // Failures reported by the transport reach the caller as TransportException, and a
        // successful reply is returned as the mapped DTO.
        return transportService.executePost(
                webUrl + "/loan/approval",
                pvLoanApprovalRequestDTO,
                headersMap,
                PVLoanApprovalResponseDTO.class,
                INITIALS
        );
    }

    /**
     * A fresh map is built on each call, holding the client source under "s" and the password
     * under "pass".
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", this.clientSource);
        headersMap.put("pass", this.password);
        return headersMap;
    }

}
