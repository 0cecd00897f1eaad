/*
 * Forwards approved-loan requests to a remote loan-provider API, with one POST endpoint for PV and
 * one for Kredex, each returning a LoanApprovalResponseDTO. registerWebServiceUrl must be called
 * first, since it sets the source, password and base URL that both posts and the header builder
 * read. Both posts log the request, attach the same two headers and send the DTO as the body
 * through the shared TransportService under the INITIALS key.
 */
package com.telrenor.lending.client.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.LoanProviderServiceClient;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalResponseDTO;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class LoanProviderServiceClientImpl implements LoanProviderServiceClient {

    private static final Logger log = LoggerFactory.getLogger(LoanProviderServiceClientImpl.class);
    private static final String BASE_URL = "/api";
    private static final String INITIALS = "api";

    private String clientSource;
    private String password;
    private String webUrl;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String passwordString, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = passwordString;
        // A url of A gives a base of A/api, so the two posts go to
        // A/api/priorityvendor/loan/approval and A/api/kredex/loan/approval.
        this.webUrl = url + BASE_URL;
        transportService.registerService(INITIALS, INITIALS);
    }

    @Override
    public LoanApprovalResponseDTO processApprovedLoanFromPV(@RequestBody @NotNull LoanApprovalRequestDTO loanApprovalRequestDTO) throws TransportException{
        // Logs the request DTO at info level, once per call; its toString leaves out the API key.
        log.info("Pv Request dto: {}", loanApprovalRequestDTO);
        Map<String, String> headersMap = getHeadersMap();
        // The transport maps the response body to LoanApprovalResponseDTO, and any
        // TransportException it throws passes straight to the caller.
        return transportService.executePost(webUrl + "/priorityvendor/loan/approval",
                loanApprovalRequestDTO,
                headersMap,
                LoanApprovalResponseDTO.class,
                INITIALS);
    }


    @Override
    public LoanApprovalResponseDTO processApprovedLoanFromKredex(@RequestBody @NotNull LoanApprovalRequestDTO loanApprovalRequestDTO) throws TransportException{
        // Follows the same flow as the PV method; only the log label and the endpoint path differ.
        log.info("Kredex Request dto: {}", loanApprovalRequestDTO);
        Map<String, String> headersMap = getHeadersMap();
        return transportService.executePost(webUrl + "/kredex/loan/approval",
                loanApprovalRequestDTO,
                headersMap,
                LoanApprovalResponseDTO.class,
                INITIALS);
    }

    /**
     * Returns a fresh map keyed s and pass, holding the values stored at registration.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }
}
