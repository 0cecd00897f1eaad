/*
 * Checks GlobalDLUtils' date and epoch conversions, which the expected values show are done at
 * UTC+5:30.
 */
package com.telrenor.lending.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.time.Instant;

import org.junit.jupiter.api.Test;

class GlobalDLUtilsTest {

  @Test
  void dateAndEpochAgreeInIst() throws ParseException {
    Long epoch = GlobalDLUtils.getEpochFromStringDate("2020-01-01");

    // Midnight on 2020-01-01 at UTC+5:30 is 18:30 UTC on the day before.
    assertEquals(Instant.parse("2019-12-31T18:30:00Z").toEpochMilli(), epoch);
    assertEquals("2020-01-01", GlobalDLUtils.getStringDateFromEpoch(epoch));
    // 86,399,999 ms is one millisecond short of a day, so the last instant of the date still maps
    // back to it.
    assertEquals("2020-01-01", GlobalDLUtils.getStringDateFromEpoch(epoch + 86_399_999L));
  }

  @Test
  void malformedDateThrows() {
    // "01/01/2020" doesn't fit the year-month-day form used above, so it is rejected with
    // ParseException.
    assertThrows(ParseException.class, () -> GlobalDLUtils.getEpochFromStringDate("01/01/2020"));
  }
}
