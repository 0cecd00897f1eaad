/*
 * Walks one loan through borrowing, approval and a status read against a local HTTP server, then
 * checks supplier onboarding, printing each reply. The server starts before the Spring context and
 * is stopped in finally, so it shuts down even if a call throws. The context, opened in
 * try-with-resources, closes before that.
 */
package com.telrenor.lending.example;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.lending.client.LendingServiceUserClient;
import com.telrenor.lending.client.LoanProviderServiceClient;
import com.telrenor.lending.client.dto.LoanRequest;
import com.telrenor.lending.client.dto.api.LoanInstrument;
import com.telrenor.lending.client.dto.loanproviders.LoanApprovalRequestDTO;
import com.telrenor.lending.client.service.LendingServiceClient;
import com.telrenor.lending.stub.LendingServerStub;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/**
 * Uses the client beans as a caller's Spring application would, against the stand-in lending
 * server of stubs/.
 */
public class LendingExample {

    public static void main(String[] args) throws Exception {
        // Supplier 7 counts as onboarded and account VA-7 as ACTIVE.
        LendingServerStub server = LendingServerStub.start(Set.of("7"), Map.of("VA-7", "ACTIVE"));
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // Fully qualified bean names keep scanned classes with the same simple name from
            // clashing. The generator has to be set before scan and refresh.
            context.setBeanNameGenerator(FullyQualifiedAnnotationBeanNameGenerator.INSTANCE);
            context.scan("com.telrenor");
            context.refresh();

            LendingServiceClient lendingClient = context.getBean(LendingServiceClient.class);
            LoanProviderServiceClient loanProviderClient = context.getBean(LoanProviderServiceClient.class);
            LendingServiceUserClient userClient = context.getBean(LendingServiceUserClient.class);
            // Each client is pointed at the server before its first call, since all three are used
            // below.
            lendingClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
            loanProviderClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());
            userClient.registerWebServiceUrl(RequestSourceEnum.APP, "secret", server.getBaseUrl());

            LoanRequest loanRequest = new LoanRequest();
            loanRequest.setSupplierId(7);
            // Demand id 1001 and application id APP-1001 tie the later calls together: the
            // approval names the demand id and getStatus names the application id.
            loanRequest.setDemandId(1001L);
            loanRequest.setApplicationId("APP-1001");
            // The instruments total 1000: an 800 FUEL advance to VYOM and a 200 ACC_TRANSFER
            // balance to the supplier.
            loanRequest.setLoanInstruments(List.of(
                    new LoanInstrument(LoanInstrument.AmountType.ADVANCE, LoanInstrument.InstrumentType.FUEL,
                            800, LoanInstrument.InstrumentReceiver.VYOM),
                    new LoanInstrument(LoanInstrument.AmountType.BALANCE, LoanInstrument.InstrumentType.ACC_TRANSFER,
                            200, LoanInstrument.InstrumentReceiver.SUPPLIER)));
            System.out.println("Borrowed: " + lendingClient.borrowLoan(loanRequest));

            LoanApprovalRequestDTO approval = new LoanApprovalRequestDTO();
            approval.setSupplierCode("SUP-7");
            // The demand id is given as a string matching the loan borrowed above, and no API key
            // is set.
            approval.setDemandIdAsString("1001");
            System.out.println("Approved: " + loanProviderClient.processApprovedLoanFromPV(approval));

            // This is read after the approval, so it prints the status as the approval left it.
            System.out.println("Status: " + lendingClient.getStatus("APP-1001"));
            System.out.println("Supplier 7 onboarded: "
                    + userClient.isSupplierOnboarded("7").getIsSupplierOnboarded());
        } finally {
            server.stop();
        }
    }
}
