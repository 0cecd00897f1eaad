/*
 * Describes one slice of a loan: its amount type, how it is paid, its integer amount and who
 * receives it. Null fields are left out of JSON.
 */
package com.telrenor.lending.client.dto.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LoanInstrument implements Serializable {

  AmountType amountType;
  InstrumentType instrumentType;
  Integer amount;
  InstrumentReceiver allocatedReceiver;

  /**
   * Gives a key such as "ADVANCE#FUEL". JsonIgnore keeps it out of JSON, and instruments differing
   * only in amount or receiver share a key.
   */
  @JsonIgnore
  public String getKey() {
    return amountType + "#" + instrumentType;
  }

  public enum InstrumentReceiver {
    SUPPLIER, VYOM
  }

  public enum InstrumentType {
    FUEL, ACC_TRANSFER
  }

  public enum AmountType {
    ADVANCE, BALANCE
  }
}
