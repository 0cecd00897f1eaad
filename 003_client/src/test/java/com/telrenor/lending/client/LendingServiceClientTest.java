/*
 * Exercises LendingServiceClient and PVServiceClient against one local HTTP server, and both are
 * registered with it before the tests run. Loans are borrowed with a demand id unique to each test
 * and looked up by the application id "APP-" plus that id, which request() puts in every request.
 * The PV test ties the two clients together. An approval naming demand id 303 turns the loan
 * borrowed under APP-303 to SANCTIONED, and the lending client then reads that back.
 */
package com.telrenor.lending.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.api.LoanInstrument;
import com.telrenor.lending.client.dto.api.LoanRequest;
import com.telrenor.lending.client.dto.api.LoanResponse;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.priorityvendor.PVLoanApprovalResponseDTO;
import com.telrenor.lending.client.dto.priorityvendor.enums.ApprovalMessageEnum;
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

class LendingServiceClientTest {

  private static LendingServerStub server;
  private static AnnotationConfigApplicationContext context;
  private static LendingServiceClient lendingClient;
  private static PVServiceClient pvClient;

  @BeforeAll
  static void start() throws IOException {
    // Only supplier "7" counts as onboarded, which isSupplierOnboardedAnswersForTheSupplier relies
    // on; no account statuses are set.
    server = LendingServerStub.start(Set.of("7"), Map.of());
    context = new AnnotationConfigApplicationContext("com.telrenor");
    lendingClient = context.getBean(LendingServiceClient.class);
    // Both clients get the same source, password and base URL, because the server answers every
    // path on one port.
    lendingClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
    pvClient = context.getBean(PVServiceClient.class);
    pvClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
  }

  @AfterAll
  static void stop() {
    context.close();
    server.stop();
  }

  @Test
  void borrowLoanAnswersTheInitiatedLoan() throws TransportException {
    LoanRequest request = request(301L);

    LoanResponse response = lendingClient.borrowLoan(request);

    assertEquals(7, response.getSupplierId());
    assertEquals(LoanStatusEnum.INITIATED, response.getLoanStatus());
    assertEquals(request.getLoanInstruments(), response.getApprovedLoanInstuments());
  }

  @Test
  void getStatusReadsTheLoanByApplicationIdAndRefusesAnUnknownOne() throws TransportException {
    // The loan is stored under APP-302, so the first lookup finds it. APP-999 was never borrowed,
    // so that lookup fails and the client raises TransportException.
    lendingClient.borrowLoan(request(302L));

    assertEquals(LoanStatusEnum.INITIATED, lendingClient.getStatus("APP-302").getLoanStatus());
    assertThrows(TransportException.class, () -> lendingClient.getStatus("APP-999"));
  }

  @Test
  void isSupplierOnboardedAnswersForTheSupplier() throws TransportException {
    assertTrue(lendingClient.isSupplierOnboarded("7").getIsSupplierOnboarded());
  }

  @Test
  void processApprovedLoanFromPVSanctionsTheBorrowedLoan() throws TransportException {
    lendingClient.borrowLoan(request(303L));
    // The approval names the loan by its demand id as a string, "303", not by its application id.
    PVLoanApprovalRequestDTO approval = new PVLoanApprovalRequestDTO();
    approval.setSupplierCode("SUP-7");
    approval.setDemandIdAsString("303");
    // The key is set so that the last assertion can check that toString leaves it out.
    approval.setApiKey("pv-key");

    PVLoanApprovalResponseDTO response = pvClient.processApprovedLoanFromPV(approval);

    assertEquals(ApprovalMessageEnum.ACCEPTED, response.getApprovalMessageEnum());
    assertTrue(response.isSuccess());
    assertEquals("SUP-7", response.getSupplierCode());
    // The status is read after the approval to show that the stored loan changed, not just the
    // reply.
    assertEquals(LoanStatusEnum.SANCTIONED, lendingClient.getStatus("APP-303").getLoanStatus());
    assertFalse(approval.toString().contains("pv-key"));
  }

  /**
   * Each request carries two instruments totalling 1000: an 800 FUEL advance to VYOM and a 200
   * ACC_TRANSFER balance to the supplier. The invoice URL and the identifier string are the same
   * in every request.
   */
  private static LoanRequest request(Long demandId) {
    return new LoanRequest(7, demandId, "APP-" + demandId, "http://127.0.0.1/invoice.pdf",
        "ABCDE1234F", List.of(
            new LoanInstrument(LoanInstrument.AmountType.ADVANCE,
                LoanInstrument.InstrumentType.FUEL, 800, LoanInstrument.InstrumentReceiver.VYOM),
            new LoanInstrument(LoanInstrument.AmountType.BALANCE,
                LoanInstrument.InstrumentType.ACC_TRANSFER, 200,
                LoanInstrument.InstrumentReceiver.SUPPLIER)));
  }
}
