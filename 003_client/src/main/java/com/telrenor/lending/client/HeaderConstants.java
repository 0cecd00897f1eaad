package com.telrenor.lending.client;

/**
 * Headers some common header requires to be present to uniquely identify the calling system
 *
 */
public class HeaderConstants {
  /**
   * Header names are single short keys; a caller and a receiver must use the same literal, so
   * renaming a value breaks matching on the other side.
   */
  public static final String PASS = "pass";
  public static final String REQUEST_SOURCE = "s";

}
