package com.telrenor.lending.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalResponseDTO;

/**
 * Client for priority vendor loan calls; a URL and auth key must be registered for a request
 * source before calls for that source are made.
 */
public interface PVServiceClient {
    /**
     * Registers the web service url which will be called for given action
     * @param requestSourceEnum action for which given url is to be hit
     * @param apiAuthKey             authentication key for Vyom APIs
     * @param url             web service url
     */
    void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String apiAuthKey, String url);

    /**
     * Forwards a loan already approved by the priority vendor and returns its result; transport
     * failures surface as TransportException.
     */
    PVLoanApprovalResponseDTO processApprovedLoanFromPV(PVLoanApprovalRequestDTO pvLoanApprovalRequestDTO) throws TransportException;
}
