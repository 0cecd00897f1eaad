/*
 * Client contract for the lending API: register the base URL, then request a loan or query its
 * status, with remote failures thrown as TransportException.
 */
package com.telrenor.lending.client.service;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.LendingRequestDto;
import com.telrenor.lending.client.dto.LendingResponseDto;

public interface LendingService {

  void registerWebServiceUrl(String webUrl);
  LendingResponseDto borrowLoan(LendingRequestDto lendingRequestDto) throws TransportException;
  LendingResponseDto getStatus(Integer loanId) throws TransportException;
}
