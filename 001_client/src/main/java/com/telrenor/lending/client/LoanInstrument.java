/*
 * Lombok-generated accessors expose an amount and three enum choices describing one loan
 * component.
 */
package com.telrenor.lending.client;

import lombok.Data;

@Data
public class LoanInstrument {

  AmountType amountType;
  TransferType transferType;
  /**
   * Boxed Integer, so it stays null when unset instead of defaulting to zero.
   */
  Integer amount;
  AllocationHandler allocationHandler;

  public enum AmountType {
    ACCOUNT, BALANCE
  }
  public enum TransferType {
    FUEL, ACC_TRANSFER
  }
  public enum AllocationHandler {
    SUPPLIER, VYOM
  }
}
