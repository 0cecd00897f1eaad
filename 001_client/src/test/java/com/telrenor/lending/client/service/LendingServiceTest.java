/*
 * Tests LendingService against a local HTTP server that the service is pointed at once, before any
 * test runs. A Spring context scanned over com.telrenor supplies the service bean. Each test
 * borrows with its own demand id, so the two tests share the server's stored loans without
 * colliding. getStatus is checked by reading back a loan borrowed earlier in the same test.
 */
package com.telrenor.lending.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.LoanInstrument;
import com.telrenor.lending.client.dto.LendingRequestDto;
import com.telrenor.lending.client.dto.LendingResponseDto;
import com.telrenor.lending.client.enums.LoanStatusEnum;
import com.telrenor.lending.stub.LendingServerStub;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class LendingServiceTest {

  private static LendingServerStub server;
  private static AnnotationConfigApplicationContext context;
  private static LendingService lendingService;

  @BeforeAll
  static void start() throws IOException {
    // No supplier counts as onboarded and no account status is known, since these tests only
    // borrow and read status.
    server = LendingServerStub.start(Set.of(), Map.of());
    context = new AnnotationConfigApplicationContext("com.telrenor");
    lendingService = context.getBean(LendingService.class);
    // Runs once, before every test, so each call goes to the port the server picked at start.
    lendingService.registerWebServiceUrl(server.getBaseUrl());
  }

  @AfterAll
  static void stop() {
    context.close();
    server.stop();
  }

  @Test
  void borrowLoanAnswersTheInitiatedLoan() throws TransportException {
    // Demand id 101 is used only here, so this loan can't be mistaken for the one the other test
    // stores.
    LendingRequestDto request = request(101);

    LendingResponseDto response = lendingService.borrowLoan(request);

    assertEquals(7, response.getSupplierId());
    assertEquals(LoanStatusEnum.INITIATED, response.getLoanStatus());
    assertEquals(request.getLoanInstruments(), response.getApprovedLoanInstuments());
  }

  @Test
  void getStatusReadsTheBorrowedLoanByItsId() throws TransportException {
    // The loan has to be borrowed first; getStatus(102) finds it only because this call stored it.
    lendingService.borrowLoan(request(102));

    LendingResponseDto response = lendingService.getStatus(102);

    assertEquals(7, response.getSupplierId());
    assertEquals(LoanStatusEnum.INITIATED, response.getLoanStatus());
  }

  /**
   * Builds a request for supplier 7 with one ACCOUNT fuel instrument of 500; only the demand id
   * differs between tests.
   */
  private static LendingRequestDto request(int demandId) {
    LoanInstrument fuel = new LoanInstrument();
    fuel.setAmountType(LoanInstrument.AmountType.ACCOUNT);
    fuel.setTransferType(LoanInstrument.TransferType.FUEL);
    fuel.setAmount(500);
    LendingRequestDto request = new LendingRequestDto();
    request.setSupplierId(7);
    request.setDemandId(demandId);
    request.setLoanInstruments(List.of(fuel));
    return request;
  }
}
