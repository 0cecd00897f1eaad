/*
 * Checks LoanRequest's amount helpers over three instruments set in the constructor: advances of
 * 500 and 300 and a balance of 200.
 */
package com.telrenor.lending.client.dto.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.lending.client.dto.api.LoanInstrument.AmountType;
import com.telrenor.lending.client.dto.api.LoanInstrument.InstrumentType;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoanRequestTest {

  private final LoanRequest request = new LoanRequest();

  /**
   * JUnit makes a new instance for each test by default, so every test starts from this same list.
   */
  LoanRequestTest() {
    request.setLoanInstruments(List.of(
        new LoanInstrument(AmountType.ADVANCE, InstrumentType.FUEL, 500, null),
        new LoanInstrument(AmountType.ADVANCE, InstrumentType.ACC_TRANSFER, 300, null),
        new LoanInstrument(AmountType.BALANCE, InstrumentType.FUEL, 200, null)));
  }

  @Test
  void calculateTotalAmountSumsEveryInstrument() {
    // 500 + 300 + 200 = 1000.
    assertEquals(1000, request.calculateTotalAmount());
  }

  @Test
  void calculateAmountForSpecificTypeSumsOnlyThatType() {
    // Only the two ADVANCE entries count, 500 + 300 = 800; the 200 BALANCE is left out.
    assertEquals(800, request.calculateAmountForSpecificType(AmountType.ADVANCE));
  }

  @Test
  void getKeyJoinsAmountAndInstrumentType() {
    // The first instrument is ADVANCE with FUEL, joined by "#".
    assertEquals("ADVANCE#FUEL", request.getLoanInstruments().get(0).getKey());
  }
}
