package com.telrenor.lending.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalResponseDTO;

/**
 * Forwards loans approved by the loan providers to the lending service; a URL must be registered
 * before any call.
 */
public interface LoanProviderServiceClient {

    /**
     * Registers the web service url which will be called for given action
     * @param requestSourceEnum action for which given url is to be hit
     * @param password          authentication key for Vyom APIs
     * @param url               web service url
     */
    void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url);

    /**
     * Forwards a loan approved by the priority vendor and returns whether it was accepted
     */
    LoanApprovalResponseDTO processApprovedLoanFromPV(LoanApprovalRequestDTO loanApprovalRequestDTO) throws TransportException;

    /**
     * Forwards a loan approved by Kredex and returns whether it was accepted
     */
    LoanApprovalResponseDTO processApprovedLoanFromKredex(LoanApprovalRequestDTO loanApprovalRequestDTO) throws TransportException;
}
