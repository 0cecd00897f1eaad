/*
 * Client contract for the lending service: register the endpoint and credentials once, then
 * request a loan or query a loan's status, with transport errors raised as TransportException.
 */
package com.telrenor.lending.client.service;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.LoanRequest;
import com.telrenor.lending.client.dto.LoanResponse;

public interface LendingServiceClient {

    public void registerWebServiceUrl(RequestSourceEnum requestSourceEnum, String password, String url);

    public LoanResponse borrowLoan(LoanRequest loanRequest) throws TransportException;

    public LoanResponse getStatus(String loanId) throws TransportException;

}
