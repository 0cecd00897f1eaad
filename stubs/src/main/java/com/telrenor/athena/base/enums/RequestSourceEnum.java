package com.telrenor.athena.base.enums;

/**
 * Stand-in for the maker's base library enum: the system a request comes from, sent as header "s".
 */
public enum RequestSourceEnum {
  APP
}
