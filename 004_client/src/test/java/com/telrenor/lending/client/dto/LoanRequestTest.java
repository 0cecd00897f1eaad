/*
 * Checks that LoanRequest in the dto package sums its instruments, which here are built from the
 * api package's LoanInstrument.
 */
package com.telrenor.lending.client.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.lending.client.dto.api.LoanInstrument;
import com.telrenor.lending.client.dto.api.LoanInstrument.AmountType;
import com.telrenor.lending.client.dto.api.LoanInstrument.InstrumentType;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoanRequestTest {

  @Test
  void calculateTotalAmountSumsEveryInstrument() {
    LoanRequest request = new LoanRequest();
    request.setLoanInstruments(List.of(
        new LoanInstrument(AmountType.ADVANCE, InstrumentType.FUEL, 500, null),
        new LoanInstrument(AmountType.BALANCE, InstrumentType.ACC_TRANSFER, 200, null)));

    // A 500 advance plus a 200 balance gives 700, so both amount types count toward the total.
    assertEquals(700, request.calculateTotalAmount());
  }
}
