/*
 * Runs LendingServiceClient, LendingServiceUserClient and LoanProviderServiceClient against one
 * local HTTP server. The tests cover borrowing, status lookup, supplier onboarding, virtual
 * account status, and PV and Kredex approvals. All three beans come from one Spring context and
 * are registered with the same base URL before any test. Each test borrows under application id
 * "APP-" plus its own demand id, and approvals name the loan by that demand id. This keeps tests
 * that share the server's stored loans from interfering with each other.
 */
package com.telrenor.lending.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.lending.client.dto.LoanRequest;
import com.telrenor.lending.client.dto.LoanResponse;
import com.telrenor.lending.client.dto.api.LoanInstrument;
import com.telrenor.lending.client.dto.loanproviders.ApprovalMessageEnum;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalRequestDTO;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalResponseDTO;
import com.telrenor.lending.client.enums.LoanStatusEnum;
import com.telrenor.lending.client.service.LendingServiceClient;
import com.telrenor.lending.stub.LendingServerStub;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

class LendingClientsTest {

  private static LendingServerStub server;
  private static AnnotationConfigApplicationContext context;
  private static LendingServiceClient lendingClient;
  private static LendingServiceUserClient userClient;
  private static LoanProviderServiceClient loanProviderClient;

  @BeforeAll
  static void start() throws IOException {
    // Supplier "7" is onboarded and account "VA-7" is ACTIVE, which are the values the user-client
    // tests expect.
    server = LendingServerStub.start(Set.of("7"), Map.of("VA-7", "ACTIVE"));
    context = new AnnotationConfigApplicationContext();
    // Bean names are built from fully qualified class names instead of the default short name, so
    // two scanned classes with the same simple name don't clash. That is why the context is built
    // step by step rather than through the package constructor.
    context.setBeanNameGenerator(FullyQualifiedAnnotationBeanNameGenerator.INSTANCE);
    context.scan("com.telrenor");
    // refresh has to come after the generator is set and the scan is done, and beans can be
    // fetched only after it.
    context.refresh();
    lendingClient = context.getBean(LendingServiceClient.class);
    userClient = context.getBean(LendingServiceUserClient.class);
    loanProviderClient = context.getBean(LoanProviderServiceClient.class);
    // All three clients are registered because the tests below call each one directly.
    lendingClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
    userClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
    loanProviderClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
  }

  @AfterAll
  static void stop() {
    context.close();
    server.stop();
  }

  @Test
  void borrowLoanAnswersTheInitiatedLoan() throws TransportException {
    LoanRequest request = request(401L);

    LoanResponse response = lendingClient.borrowLoan(request);

    assertEquals(7, response.getSupplierId());
    assertEquals(LoanStatusEnum.INITIATED, response.getLoanStatus());
    assertEquals(request.getLoanInstruments(), response.getApprovedLoanInstuments());
  }

  @Test
  void getStatusReadsTheLoanByApplicationId() throws TransportException {
    lendingClient.borrowLoan(request(402L));

    assertEquals(LoanStatusEnum.INITIATED, lendingClient.getStatus("APP-402").getLoanStatus());
  }

  @Test
  void isSupplierOnboardedAnswersForTheSupplier() throws TransportException {
    assertTrue(userClient.isSupplierOnboarded("7").getIsSupplierOnboarded());
  }

  @Test
  void getVirtualAccountStatusAnswersTheAccountStatus() throws TransportException {
    assertEquals("ACTIVE", userClient.getVirtualAccountStatus("VA-7").getAccountStatus());
  }

  @Test
  void processApprovedLoanFromPVSanctionsTheBorrowedLoan() throws TransportException {
    lendingClient.borrowLoan(request(403L));

    // approval("403") names the loan by its demand id, which the server uses to find the loan to
    // sanction.
    LoanApprovalRequestDTO approval = approval("403");
    // The key is set only here, so the toString check at the end has something to look for.
    approval.setApiKey("pv-key");
    LoanApprovalResponseDTO response = loanProviderClient.processApprovedLoanFromPV(approval);

    assertEquals(ApprovalMessageEnum.ACCEPTED, response.getApprovalMessageEnum());
    assertTrue(response.isSuccess());
    // Reading the status back shows that the approval moved the stored loan from INITIATED to
    // SANCTIONED.
    assertEquals(LoanStatusEnum.SANCTIONED, lendingClient.getStatus("APP-403").getLoanStatus());
    assertFalse(approval.toString().contains("pv-key"));
  }

  @Test
  void processApprovedLoanFromKredexSanctionsOnlyABorrowedLoan() throws TransportException {
    lendingClient.borrowLoan(request(404L));

    // Demand id 404 was borrowed, so this approval is accepted.
    assertTrue(loanProviderClient.processApprovedLoanFromKredex(approval("404")).isSuccess());
    // "999" matches no stored loan, so the reply comes back NOT_ACCEPTED with success false
    // instead of throwing, unlike getStatus on an unknown id.
    LoanApprovalResponseDTO unknown = loanProviderClient.processApprovedLoanFromKredex(approval("999"));
    assertEquals(ApprovalMessageEnum.NOT_ACCEPTED, unknown.getApprovalMessageEnum());
    assertFalse(unknown.isSuccess());
  }

  /**
   * Builds an approval for supplier code SUP-7 without an API key; callers set one where they need
   * it.
   */
  private static LoanApprovalRequestDTO approval(String demandId) {
    LoanApprovalRequestDTO approval = new LoanApprovalRequestDTO();
    approval.setSupplierCode("SUP-7");
    approval.setDemandIdAsString(demandId);
    return approval;
  }

  /**
   * One 800 FUEL advance to VYOM. The application id is "APP-" followed by the demand id, so 401
   * gives APP-401.
   */
  private static LoanRequest request(Long demandId) {
    LoanRequest request = new LoanRequest();
    request.setSupplierId(7);
    request.setDemandId(demandId);
    request.setApplicationId("APP-" + demandId);
    request.setLoanInstruments(List.of(
        new LoanInstrument(LoanInstrument.AmountType.ADVANCE, LoanInstrument.InstrumentType.FUEL,
            800, LoanInstrument.InstrumentReceiver.VYOM)));
    return request;
  }
}
