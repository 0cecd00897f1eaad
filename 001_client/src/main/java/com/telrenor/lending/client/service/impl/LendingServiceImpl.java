/*
 * Spring service forwarding lending calls through TransportService: registerWebServiceUrl stores
 * the endpoint root and registers it under a fixed key, and both request methods post to subpaths
 * of that root with the same key, so registration comes first.
 */
package com.telrenor.lending.client.service.impl;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.lending.client.dto.LendingRequestDto;
import com.telrenor.lending.client.dto.LendingResponseDto;
import com.telrenor.lending.client.service.LendingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LendingServiceImpl implements LendingService {

  /**
   * Appended to the caller's base, so base "svc" gives root "svc/api/lending" and borrow target
   * "svc/api/lending/borrow".
   */
  private static final String BASE_URL = "/api/lending";
  private static final String INITIALS = "api.lending";
  /**
   * Shared by every call on this singleton bean; registering again replaces the root for later
   * requests.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public LendingResponseDto borrowLoan(LendingRequestDto lendingRequestDto)
      throws TransportException {

    // Until registerWebServiceUrl runs, webUrl is null and the target becomes "null/borrow".
    return transportService.executePost(webUrl + "/borrow", lendingRequestDto,
        null, LendingResponseDto.class, INITIALS);
  }

  @Override
  public LendingResponseDto getStatus(Integer loanId)
      throws TransportException {

    // The bare loan id is sent as the POST body, not wrapped in a request DTO.
    return transportService.executePost(webUrl + "/status", loanId,
        null, LendingResponseDto.class, INITIALS);

  }
}
